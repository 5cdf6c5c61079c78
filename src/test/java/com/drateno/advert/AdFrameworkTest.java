package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.sysato.standin.AdScreen;

import mobi.oneway.sdk.AdShowActivity;
import mobi.oneway.sdk.OnewayStandIn;
import mobi.oneway.sdk.WebApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J24: the framework makes the configured networks' adapters and shows from the first ready one. */
@RunWith(RobolectricTestRunner.class)
public class AdFrameworkTest {

    /** OneWay's SDK fetches its config: from the stand-in. */
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();

    @Test
    public void showsFromTheFirstReadyNetworkAndReportsWhatHappened() {
        Activity game = AdScreens.startGame();
        assertTrue(Yodo1Advert.interstitialIsReady(game));
        assertTrue(Yodo1Advert.videoIsReady(game));

        List<String> events = new ArrayList<>();
        Yodo1Advert.showInterstitial(game, AdScreens.interstitial(events));
        assertEquals("AdMob interstitial admob-interstitial-1", AdScreens.text());
        AdScreens.press("Open ad");
        AdScreens.press("Close");
        Yodo1Advert.showVideo(game, AdScreens.video(events));
        // OneWay, first for video, is ready only once its web app says so, which no page script does here.
        assertEquals("Tapjoy tapjoy-video (video)", AdScreens.text());
        ShadowLooper.idleMainLooper(AdScreen.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        AdScreens.press("Close");

        assertEquals(Arrays.asList("interstitial shown", "interstitial clicked", "interstitial closed",
                "video shown", "video closed, reward true"), events);
    }

    @Test
    public void oneWayFirstForVideoShowsOnceItsWebAppHasAnAd() throws Exception {
        Activity game = AdScreens.startGame();
        // The web app's calls, made as its page makes them.
        WebApp.loaded();
        WebApp.start();
        String placement = WebApp.placementReady(1);

        List<String> events = new ArrayList<>();
        Yodo1Advert.showVideo(game, AdScreens.video(events));
        WebApp.script("window.oneway.show.apply(null, [\"" + placement);
        Robolectric.buildActivity(AdShowActivity.class, WebApp.openAd(game, WebApp.BASE + "ad.html")).setup();
        WebApp.call("port.Monitor", "sendShowEvent", placement, "default");
        WebApp.call("port.Monitor", "sendCloseEvent", placement, "COMPLETED", "default");

        assertEquals(Arrays.asList("video shown", "video closed, reward true"), events);
    }
}
