/*
 * Runs the ad framework through Yodo1Advert in a Robolectric game Activity and reads what the
 * player sees through AdScreens. The first test shows an interstitial and a video with OneWay
 * given no config, so the video falls through to Tapjoy. The other two make OneWay's ad ready and
 * play its video in the web app, ending it either by letting it finish or by pressing Cancel. Each
 * test compares the list of events the game's callbacks recorded.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.drateno.advert.open.Yodo1Advert;
import com.sysato.standin.AdScreen;

import mobi.oneway.sdk.AdShowActivity;
import mobi.oneway.sdk.OnewayStandIn;
import mobi.oneway.sdk.WebApp;
import mobi.oneway.sdk.web.AdWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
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
        standIn.noConfig();
        Activity game = AdScreens.startGame();
        assertTrue(Yodo1Advert.interstitialIsReady(game));
        assertTrue(Yodo1Advert.videoIsReady(game));

        List<String> events = new ArrayList<>();
        Yodo1Advert.showInterstitial(game, AdScreens.interstitial(events));
        assertEquals("AdMob interstitial admob-interstitial-1", AdScreens.text());
        AdScreens.press("Open ad");
        AdScreens.press("Close");
        Yodo1Advert.showVideo(game, AdScreens.video(events));
        // OneWay, first for video, has no ad: its service gives no config.
        assertEquals("Tapjoy tapjoy-video (video)", AdScreens.text());
        ShadowLooper.idleMainLooper(AdScreen.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        AdScreens.press("Close");

        assertEquals(Arrays.asList("interstitial shown", "interstitial clicked", "interstitial closed",
                "video shown", "video closed, reward true"), events);
    }

    @Test
    public void oneWayFirstForVideoPlaysTheVideoOfItsWebAppAndRewardsTheView() throws Exception {
        List<String> events = new ArrayList<>();
        playOneWaysVideo(events);
        // Three seconds of main-looper time let the web app's video play through; the wait then
        // lasts until the close has produced both events.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        WebApp.await("close", () -> events.size() == 2);

        assertEquals(Arrays.asList("video shown", "video closed, reward true"), events);
    }

    @Test
    public void oneWaysVideoClosedWhilePlayingGivesNoReward() throws Exception {
        List<String> events = new ArrayList<>();
        AdShowActivity ad = playOneWaysVideo(events);
        // The player presses Cancel on the ad page before the video ends.
        ((ViewGroup) WebApp.findView(ad.getWindow().getDecorView(), AdWebView.class).getParent()).getChildAt(0).performClick();
        WebApp.await("close", () -> events.size() == 2);

        assertEquals(Arrays.asList("video shown", "video closed, reward false"), events);
    }

    /** Shows OneWay's video once its ad is ready; returns its ad screen once the video plays. */
    private static AdShowActivity playOneWaysVideo(List<String> events) throws InterruptedException {
        Activity game = AdScreens.startGame();
        // Waits until the Advert log tag holds AdvertAdapterOnyway.onAdReady, which the test takes
        // as the sign that OneWay's ad has loaded.
        WebApp.await("OneWay's ad", () -> ShadowLog.getLogsForTag("Advert").stream()
                .anyMatch(log -> log.msg.equals("AdvertAdapterOnyway.onAdReady")));
        Yodo1Advert.showVideo(game, AdScreens.video(events));
        // Robolectric does not launch started activities, so the test builds AdShowActivity itself
        // from the Intent that WebApp.opened() returns.
        AdShowActivity ad = Robolectric.buildActivity(AdShowActivity.class, WebApp.opened()).setup().get();
        // The web app prepares the stand-in's video and plays it once prepared; it closes at its end.
        WebApp.playing();
        return ad;
    }
}
