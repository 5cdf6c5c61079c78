/*
 * Loads the Vungle mediation adapter by name through AdapterLoader and records every callback it
 * passes to the mediation managers as strings in events. Each test initialises the rewarded video
 * and interstitial units against VunglePub, whose ad readiness is switched with setHasAd, then
 * shows ads and compares the recorded sequence. Work the adapter posts to the main looper runs
 * only when idle drains it. assertEvents clears the list after every comparison, so each check
 * covers only the calls since the previous one.
 */
package com.supersonic.adapters.vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.AdapterLoader;
import com.supersonic.mediationsdk.Managers;
import com.vungle.publisher.VunglePub;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VungleAdapterTest {
    private List<String> events;
    private Activity activity;
    private AbstractAdapter adapter;

    @Before
    public void loadAdapter() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An ad is marked ready before the adapter starts, so init reports availability true.
        // errorPaths turns this off later to make a show fail.
        VunglePub.getInstance().setHasAd(true);
        adapter = AdapterLoader.startAdapter("Vungle", "", new JSONObject(), new JSONObject());
        events = Managers.listen(adapter);
    }

    @Test
    public void playsRewardedVideoAndInterstitial() {
        // The app id is set on VungleConfig; the JSON settings passed at load are empty, and
        // without an app id both inits fail, as errorPaths shows.
        VungleConfig.getConfigObj().setAppId("app-1");
        adapter.initRewardedVideo(activity, "key", "user-1");
        idle();
        assertTrue(adapter.isRewardedVideoAvailable());
        adapter.showRewardedVideo("Home");
        idle();
        assertEvents("onRewardedVideoInitSuccess", "onVideoAvailabilityChanged true", "onRewardedVideoAdOpened",
                "onVideoStart", "onVideoEnd", "onRewardedVideoAdRewarded Home", "onRewardedVideoAdClosed");

        adapter.initInterstitial(activity, "key", "user-1");
        adapter.loadInterstitial();
        adapter.showInterstitial("Level");
        idle();
        assertEvents("onInterstitialInitSuccess", "onInterstitialReady", "onInterstitialOpen",
                "onInterstitialShowSuccess", "onInterstitialClose");
    }

    @Test
    public void eachShowReachesItsManagerWhenBothUnitsAreInitialised() {
        VungleConfig.getConfigObj().setAppId("app-1");
        adapter.initRewardedVideo(activity, "key", "user-1");
        idle();
        adapter.initInterstitial(activity, "key", "user-1");
        idle();
        // Both units are initialised before any show, so each show's events must still reach its
        // own unit's manager.
        events.clear();
        adapter.showRewardedVideo("Home");
        idle();
        assertEvents("onRewardedVideoAdOpened", "onVideoStart", "onVideoEnd", "onRewardedVideoAdRewarded Home", "onRewardedVideoAdClosed");
        adapter.showInterstitial("Level");
        idle();
        assertEvents("onInterstitialOpen", "onInterstitialShowSuccess", "onInterstitialClose");
    }

    @Test
    public void errorPaths() {
        // No app id in the settings: init fails for both units.
        adapter.initRewardedVideo(activity, "key", "user-1");
        adapter.initInterstitial(activity, "key", "user-1");
        assertEvents("onRewardedVideoInitFail", "onInterstitialInitFailed");

        // Vungle refuses to init: the failure is the last word, no timer report follows.
        VungleConfig.getConfigObj().setAppId("app-1");
        // A null activity makes init fail. Idling the looper for TIMEOUT_MILLIS then proves that
        // no timeout report follows the failure.
        adapter.initRewardedVideo(null, "key", "user-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AbstractAdapter.TIMEOUT_MILLIS));
        assertEvents("onRewardedVideoInitFail");

        // No ad: showing fails.
        adapter.initRewardedVideo(activity, "key", "user-1");
        idle();
        events.clear();
        VunglePub.getInstance().setHasAd(false);
        adapter.showRewardedVideo("Home");
        // A failed show also reports availability false.
        assertEvents("onRewardedVideoShowFail", "onVideoAvailabilityChanged false");

        // Released: later Vungle events no longer reach the adapter.
        VunglePub.getInstance().setHasAd(true);
        ((VungleAdapter) adapter).release(activity);
        // After release, a play driven directly on VunglePub produces no events at all.
        VunglePub.getInstance().playAd();
        idle();
        assertEvents();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the whole list, so any extra or missing event fails the test, then clears it for
     * the next check.
     */
    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }
}
