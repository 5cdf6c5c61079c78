/*
 * Stand-in for a VAST ad server's VPAID ad and the app that plays it: a VAST ad (the inline ad and
 * the wrapper that led to it) whose media file is a VPAID creative, with its impression and tracking
 * pixels on ads.example; the calls that the creative's page makes as it plays (no page script runs
 * here); and the player's host, which keeps what the player tells it.
 */
package com.sysato.standin;

import com.evriria.sdk.model.ad.VASTProviderAd;
import com.evriria.sdk.model.ad.Vpaid;
import com.evriria.sdk.model.vast.Ad;
import com.evriria.sdk.model.vast.Creative;
import com.evriria.sdk.model.vast.EventType;
import com.evriria.sdk.model.vast.MediaFile;
import com.evriria.sdk.model.vast.Offset;
import com.evriria.sdk.model.vast.TrackingEvent;
import com.evriria.sdk.model.vast.TrackingEvents;
import com.evriria.sdk.view.component.VpaidWebView;
import com.evriria.sdk.view.vastplayer.VpaidPlayerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class VpaidAd {
    /** The VPAID creative's script. */
    public static final String MEDIA = "http://ads.example/vpaid/creative.js";
    private static final String PIXELS = "http://ads.example/vast/";

    private VpaidAd() {
    }

    /** The player's host: keeps what it hears. */
    public static class Host implements VpaidPlayerListener {
        public final List<String> heard = Collections.synchronizedList(new ArrayList<String>());

        @Override public void onFailure() { heard.add("failure"); }
        @Override public void onComplete() { heard.add("complete"); }
        @Override public void onShowClose() { heard.add("close"); }
    }

    /** The ad with its media file at the URI: closable after one second, with a progress pixel at 1.5 s. */
    public static VASTProviderAd ad(String mediaUri) {
        TrackingEvents events = new TrackingEvents();
        EventType[] types = {EventType.START, EventType.FIRST_QUARTILE, EventType.MID_POINT, EventType.THIRD_QUARTILE, EventType.COMPLETE};
        String[] names = {"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"};
        for (int i = 0; i < types.length; i++) {
            events.add(new TrackingEvent(types[i], PIXELS + "track?e=" + names[i], null));
        }
        events.add(new TrackingEvent(EventType.PROGRESS, PIXELS + "track?e=progress", new Offset(1500)));
        Creative creative = new Creative(events, Collections.<String>emptyList(), "{\"clip\":1}", "00:00:01");
        Ad wrapper = new Ad(Arrays.asList(PIXELS + "impression?from=wrapper"), null);
        return new VASTProviderAd(new Vpaid(new Ad(Arrays.asList(PIXELS + "impression?from=inline"), creative),
                new MediaFile(mediaUri)), Arrays.asList(wrapper));
    }

    /**
     * The creative's page as it plays its four-second clip, in real time: the handshake, AdLoaded,
     * AdStarted, AdImpression and AdVideoStart; then each second the remaining time that the player
     * asks for and the quartile reached, to AdVideoComplete; then AdStopped.
     */
    public static void play(VpaidWebView view) throws InterruptedException {
        // This runs on the caller's thread and blocks it for about four seconds, while a real
        // creative's page sends these calls from its web view on its own as the clip plays.
        view.handshakeVersionCallback("2.0");
        view.onAdLoaded();
        view.onAdStarted();
        view.onAdImpression();
        view.onAdVideoStart();
        Runnable[] quartiles = {view::onAdVideoFirstQuartile, view::onAdVideoMidpoint, view::onAdVideoThirdQuartile, view::onAdVideoComplete};
        view.onGetAdDurationCallback(String.valueOf(quartiles.length));
        for (int second = 1; second <= quartiles.length; second++) {
            Thread.sleep(1000);
            view.onGetAdRemainingTimeCallback(String.valueOf(quartiles.length - second));
            quartiles[second - 1].run();
        }
        view.onAdStopped();
    }
}
