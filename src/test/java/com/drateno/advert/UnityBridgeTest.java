/*
 * Shows an interstitial and asks for a banner through the Unity entry points, then reads
 * UnityPlayer.messages, joining each message as game object, method and JSON text. The
 * interstitial must send two messages, one before and one after Close, and the banner one.
 * Messages are cleared first so only this test's sends are counted.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drateno.advert.unity.UnityYodo1Advertising;
import com.unity3d.player.UnityPlayer;

import mobi.oneway.sdk.OnewayStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J25: the Unity game's calls reach the framework, and the results come back as JSON messages. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

    /** OneWay's SDK fetches its config: from the stand-in. */
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();

    @Test
    public void showsAndSendsTheResultsToTheGameObject() {
        // The bridge calls take no Activity argument, so the game is placed in
        // UnityPlayer.currentActivity before them.
        UnityPlayer.currentActivity = AdScreens.startGame();
        UnityPlayer.messages.clear();

        assertTrue(UnityYodo1Advertising.interstitialIsReady());
        UnityYodo1Advertising.showInterstitial("Ads", "OnInterstitial");
        AdScreens.press("Close");
        UnityYodo1Advertising.ShowBanner("Ads", "OnBanner");

        List<String> messages = new ArrayList<>();
        for (String[] message : UnityPlayer.messages) messages.add(String.join(" ", message));
        assertEquals(List.of("Ads OnInterstitial {\"resulType\":1,\"code\":4,\"advertCode\":\"\"}",
                "Ads OnInterstitial {\"resulType\":1,\"code\":0,\"advertCode\":\"\"}",
                "Ads OnBanner {\"resulType\":0,\"code\":-1,\"advertCode\":\"\"}"), messages);
    }
}
