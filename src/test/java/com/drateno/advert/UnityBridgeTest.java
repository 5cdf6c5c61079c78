package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.drateno.advert.unity.UnityYodo1Advertising;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J25: the Unity game's calls reach the framework, and the results come back as JSON messages. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

    @Test
    public void showsAndSendsTheResultsToTheGameObject() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        UnityPlayer.messages.clear();
        Yodo1Advert.onCreate(game);
        ShadowLooper.idleMainLooper();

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
