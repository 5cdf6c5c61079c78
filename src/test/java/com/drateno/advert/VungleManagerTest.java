/*
 * Uses VungleManager directly after AdScreens.startGame has set up the framework. The first test
 * checks that loading an unknown placement leaves both configured placements ready and triggers no
 * callback. It then plays the video placement to its end, closes it and reloads it. The second
 * destroys one game Activity and starts another, plays the interstitial placement, plays it again
 * unloaded expecting error 2, and reloads it.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.interstitial.InterstitialReloadCallback;
import com.drateno.advert.open.Yodo1Advert;
import com.drateno.advert.video.AdvertReloadCallback;
import com.pritetor.vungle.VungleConfig;
import com.pritetor.vungle.VungleManager;
import com.sysato.standin.AdScreen;

import mobi.oneway.sdk.OnewayStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J26: VungleManager keeps each configured placement's availability, plays one and loads it again. */
@RunWith(RobolectricTestRunner.class)
public class VungleManagerTest {

    /** OneWay's SDK fetches its config: from the stand-in. */
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();

    @Test
    public void playsAPlacementAndKeepsTheOthersReady() {
        Activity game = AdScreens.startGame();
        VungleManager vungle = VungleManager.getInstance();
        List<String> events = new ArrayList<>();
        AdvertReloadCallback reloads = (result, advertCode) -> events.add(advertCode + " loaded " + result);

        vungle.loadAd("unknown-placement", reloads);
        ShadowLooper.idleMainLooper();
        assertTrue(vungle.isAdReady(game, VungleConfig.interstitialPlacementId));
        assertTrue(vungle.isAdReady(game, VungleConfig.videoPlacementId));

        vungle.playAd(VungleConfig.videoPlacementId, (event, advertCode) -> events.add(advertCode + " event " + event));
        ShadowLooper.idleMainLooper(AdScreen.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        AdScreens.press("Close");
        vungle.loadAd(VungleConfig.videoPlacementId, reloads);
        ShadowLooper.idleMainLooper();

        // The unknown placement's load adds nothing here. The first entry is the play's event 4,
        // and the only load result is the video placement's reload.
        assertEquals(Arrays.asList("Vungle event 4", "Vungle event 5", "Vungle event 0", "Vungle loaded 1"), events);
    }

    @Test
    public void reportsAPlayWithNothingLoadedAndTheInterstitialsLoadToTheGamesNextActivity() {
        // The first game is destroyed before a second starts, so the interstitial's later load has
        // to reach the newer Activity.
        Yodo1Advert.onDestroy(AdScreens.startGame());
        AdScreens.startGame();
        VungleManager vungle = VungleManager.getInstance();
        List<String> events = new ArrayList<>();
        InterstitialCallback shows = new InterstitialCallback() {
            public void onError(int code, String message, String advertCode) {
                events.add(advertCode + " error " + code);
            }

            public void onEvent(int event, String advertCode) {
                events.add(advertCode + " event " + event);
            }
        };

        vungle.playAd(VungleConfig.interstitialPlacementId, shows);
        AdScreens.press("Close");
        vungle.playAd(VungleConfig.interstitialPlacementId, shows);
        // The cast makes the lambda an InterstitialReloadCallback, where the other test passes an
        // AdvertReloadCallback.
        vungle.loadAd(VungleConfig.interstitialPlacementId, (InterstitialReloadCallback) (result, advertCode) -> events.add(advertCode + " loaded " + result));
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("Vungle event 4", "Vungle event 0", "Vungle error 2", "Vungle loaded 1"), events);
    }
}
