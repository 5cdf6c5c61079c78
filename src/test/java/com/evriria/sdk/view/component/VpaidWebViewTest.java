package com.evriria.sdk.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evriria.sdk.model.ad.VASTProviderAd;
import com.evriria.sdk.model.ad.Vpaid;
import com.evriria.sdk.model.vast.Ad;
import com.evriria.sdk.model.vast.Creative;
import com.evriria.sdk.model.vast.EventType;
import com.evriria.sdk.model.vast.MediaFile;
import com.evriria.sdk.model.vast.Offset;
import com.evriria.sdk.model.vast.TrackingEvent;
import com.evriria.sdk.model.vast.TrackingEvents;
import com.evriria.sdk.view.vastplayer.VpaidPlayerListener;
import com.sysato.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J32: a VPAID player embedded in an activity; the creative's VPAID events are sent as the page sends them. */
@RunWith(RobolectricTestRunner.class)
public class VpaidWebViewTest {

    /** The player's host: keeps what it hears. */
    static class Host implements VpaidPlayerListener {
        final List<String> heard = Collections.synchronizedList(new ArrayList<String>());

        @Override public void onFailure() { heard.add("failure"); }
        @Override public void onComplete() { heard.add("complete"); }
        @Override public void onShowClose() { heard.add("close"); }
    }

    private final Host host = new Host();

    private static VASTProviderAd ad(String mediaUri) {
        TrackingEvents events = new TrackingEvents();
        events.add(new TrackingEvent(EventType.FIRST_QUARTILE, "http://ads.example/vast/track?e=firstQuartile", null));
        events.add(new TrackingEvent(EventType.PROGRESS, "http://ads.example/vast/track?e=progress", new Offset(3000)));
        Creative creative = new Creative(events, Collections.<String>emptyList(), "{\"clip\":1}", "00:00:05");
        Ad wrapper = new Ad(Arrays.asList("http://ads.example/vast/impression?from=wrapper"), null);
        return new VASTProviderAd(new Vpaid(new Ad(Arrays.asList("http://ads.example/vast/impression?from=inline"), creative),
                new MediaFile(mediaUri)), Arrays.asList(wrapper));
    }

    private VpaidWebView embed(VASTProviderAd ad) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VpaidWebView view = new VpaidWebView(activity, host, ad);
        activity.setContentView(view);
        return view;
    }

    private static List<String> fired(StandInServer server) {
        List<String> fired = new ArrayList<>();
        for (StandInServer.Request request : server.requests()) {
            fired.add(request.host + request.path + " " + request.params);
        }
        return fired;
    }

    @Test
    public void playsTheCreativeFiresItsPixelsAndOffersCloseAtItsTime() throws Exception {
        StandInServer server = StandInServer.start(0);
        VpaidWebView view = embed(ad("http://ads.example/creative.js?v=2"));
        ShadowWebView web = shadowOf(view);
        try {
            view.load();
            String page = web.getLastLoadData().data;
            assertTrue(page.contains("src=\"http://ads.example/creative.js?v=2\""));
            assertTrue(page.contains("<div id=\"evririaVpaidSlot\"><video"));
            assertTrue(page.contains("evriria_android.onAdError('the creative has no getVPAIDAd');"));

            view.handshakeVersionCallback("2.0");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(web.getLastEvaluatedJavascript().contains("creativeData.AdParameters='{\\u0022clip\\u0022:1}';"));
            assertTrue(web.getLastEvaluatedJavascript().contains("ad.subscribe(evriria_android.onAdLoaded, 'AdLoaded', evriria_android);"));
            assertTrue(web.getLastEvaluatedJavascript().contains(", 'normal', 1000000, creativeData, environmentVars);"));

            view.onAdLoaded();
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals("ad.startAd();", web.getLastEvaluatedJavascript());
            view.onAdImpression();
            view.onAdVideoFirstQuartile();
            view.onGetAdDurationCallback("30");
            view.onGetAdRemainingTimeCallback("20");
            for (int i = 0; i < 300 && !host.heard.contains("close"); i++) {
                Thread.sleep(100);
            }
            view.onAdVideoComplete();
            view.onAdStopped();
            assertEquals(Arrays.asList("close", "complete"), host.heard);
            for (int i = 0; i < 300 && server.requests().size() < 4; i++) {
                Thread.sleep(100);
            }
            assertEquals(Arrays.asList("ads.example/vast/impression {from=inline}", "ads.example/vast/impression {from=wrapper}",
                    "ads.example/vast/track {e=firstQuartile}", "ads.example/vast/track {e=progress}"), fired(server));
        } finally {
            view.stop();
            for (int i = 0; i < 30 && !ShadowLog.getLogsForTag(VpaidWebView.class.getName()).toString().contains("exiting video timer loop"); i++) {
                Thread.sleep(100);
            }
            server.stop();
        }
    }

    @Test
    public void badAdsAndCreativeErrorsReachOnFailure() {
        embed(new VASTProviderAd(null, Collections.<Ad>emptyList())).load();
        embed(ad(null)).load();
        assertEquals(Arrays.asList("failure", "failure"), host.heard);
        VpaidWebView view = embed(ad("http://ads.example/creative.js"));
        view.load();
        view.onAdError("AdError");
        assertEquals(Arrays.asList("failure", "failure", "failure"), host.heard);
    }
}
