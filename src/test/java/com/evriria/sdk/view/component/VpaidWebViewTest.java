package com.evriria.sdk.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.evriria.sdk.model.ad.VASTProviderAd;
import com.evriria.sdk.model.vast.Ad;
import com.sysato.standin.StandInServer;
import com.sysato.standin.VpaidAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J32: a VPAID player embedded in an activity; the creative's VPAID events are sent as the page sends them. */
@RunWith(RobolectricTestRunner.class)
public class VpaidWebViewTest {

    private final VpaidAd.Host host = new VpaidAd.Host();

    private VpaidWebView embed(VASTProviderAd ad) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VpaidWebView view = new VpaidWebView(activity, host, ad);
        activity.setContentView(view);
        return view;
    }

    /** The page as the web view reads its data URI: base64, or else URI-escaped text up to a '#'. */
    private static String page(ShadowWebView web) {
        ShadowWebView.LoadData data = web.getLastLoadData();
        if ("base64".equals(data.encoding)) {
            return new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        return Uri.decode(data.data.split("#", -1)[0]);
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
        VpaidWebView view = embed(VpaidAd.ad(VpaidAd.MEDIA));
        ShadowWebView web = shadowOf(view);
        try {
            view.load();
            String page = page(web);
            assertTrue(page.contains("src=\"" + VpaidAd.MEDIA + "\""));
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
            for (int i = 0; i < 300 && server.requests().size() < 4; i++) {
                Thread.sleep(100);
            }
            view.onAdVideoComplete();
            view.onAdStopped();
            assertEquals(Arrays.asList("close", "complete"), host.heard);
            assertEquals(Arrays.asList("ads.example/vast/impression {from=inline}", "ads.example/vast/impression {from=wrapper}",
                    "ads.example/vast/track {e=firstQuartile}", "ads.example/vast/track {e=progress}",
                    "ads.example/vast/track {e=complete}"), fired(server));
        } finally {
            view.stop();
            for (int i = 0; i < 30 && !ShadowLog.getLogsForTag(VpaidWebView.class.getName()).toString().contains("exiting video timer loop"); i++) {
                Thread.sleep(100);
            }
            server.stop();
        }
    }

    @Test
    public void pageKeepsItsPercentSignsAndTheMediaAddressAsWritten() {
        String media = "http://ads.example/vpaid/creative%20v2.js?v=1#t";
        VpaidWebView view = embed(VpaidAd.ad(media));
        view.load();
        String page = page(shadowOf(view));
        assertTrue(page.contains("style=\"width: 100%; height: 100%;\""));
        assertTrue(page.contains("src=\"" + media + "\""));
    }

    @Test
    public void badAdsAndCreativeErrorsReachOnFailure() {
        embed(new VASTProviderAd(null, Collections.<Ad>emptyList())).load();
        embed(VpaidAd.ad(null)).load();
        assertEquals(Arrays.asList("failure", "failure"), host.heard);
        VpaidWebView view = embed(VpaidAd.ad(VpaidAd.MEDIA));
        view.load();
        view.onAdError("AdError");
        assertEquals(Arrays.asList("failure", "failure", "failure"), host.heard);
    }
}
