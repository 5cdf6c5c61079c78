/*
 * Runs one hosted integration inside the game's Activity under Robolectric and prints what the
 * hosting side received. start picks the part by name, and each branch drives its SDK in a fixed
 * order, idling the main looper after steps that post work so their callbacks land before anything
 * is printed. The unity branch reads the messages UnityPlayer collected, while the others print,
 * through print, a list that their host or listener filled. The branches share no state, and an
 * unknown name throws.
 */
package com.sysato.game.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.drateno.advert.unity.UnityYodo1Advertising;
import com.evriria.sdk.view.component.ASMraidWebView;
import com.evriria.sdk.view.component.MraidJavascriptInterface;
import com.evriria.sdk.view.component.VpaidWebView;
import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.AdapterLoader;
import com.supersonic.mediationsdk.Managers;
import com.sysato.standin.MraidBanner;
import com.sysato.standin.VpaidAd;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The start's parts that another program hosts (-Dhosted=unity, mediation, mraid or vpaid): the game's
 * Activity does that program's part and prints what comes back.
 */
final class HostedParts {

    private HostedParts() {
    }

    /**
     * A null part throws NullPointerException from the String switch. Any other unlisted name
     * reaches the default and throws IllegalArgumentException naming the four accepted parts.
     */
    static void start(String part, Activity game) throws Exception {
        switch (part) {
            case "unity":
                // Unity's part: the game's Activity as the current one, the framework started with it, the bridge's calls.
                UnityPlayer.currentActivity = game;
                // onCreate, onStart and onResume come in lifecycle order, all with the game's
                // Activity, which is already set as current.
                Yodo1Advert.onCreate(game);
                Yodo1Advert.onStart(game);
                Yodo1Advert.onResume(game);
                // This first idle runs the work posted by the lifecycle calls before the shows are
                // asked for. The second idle lets the shows' posted replies reach
                // UnityPlayer.messages before they are read.
                ShadowLooper.idleMainLooper();
                UnityYodo1Advertising.showVideo("Ads", "OnVideo");
                UnityYodo1Advertising.showInterstitial("Ads", "OnInterstitial");
                ShadowLooper.idleMainLooper();
                for (String[] message : UnityPlayer.messages) {
                    // Each message is three strings (object, method and argument), printed as
                    // object.method(argument).
                    System.out.println("game object " + message[0] + "." + message[1] + "(" + message[2] + ")");
                }
                break;
            case "mediation":
                // The mediation SDK's part: Vungle's settings (its app id), the adapter made, init, load and show by placement.
                JSONObject settings = new JSONObject().put("AppID", "vungle-app");
                // The same settings object fills both settings arguments.
                AbstractAdapter adapter = AdapterLoader.startAdapter("Vungle", "", settings, settings);
                // listen returns a list that fills as the adapter reports, and it is printed only
                // at the end.
                List<String> heard = Managers.listen(adapter);
                adapter.initRewardedVideo(game, "app-key", "player-1");
                ShadowLooper.idleMainLooper();
                adapter.showRewardedVideo("vungle-video");
                ShadowLooper.idleMainLooper();
                adapter.initInterstitial(game, "app-key", "player-1");
                // The interstitial is initialised, loaded and shown with no idling in between, so
                // only the final idle lets their posted callbacks run before printing.
                adapter.loadInterstitial();
                adapter.showInterstitial("vungle-interstitial");
                ShadowLooper.idleMainLooper();
                print("manager heard", heard);
                break;
            case "mraid":
                MraidBanner.Host banner = new MraidBanner.Host();
                ASMraidWebView mraid = new ASMraidWebView(game, banner);
                game.setContentView(mraid);
                // One Host object is both the web view's host and its orientation-properties
                // listener.
                mraid.setOnSetOrientationPropertiesListener(banner);
                mraid.loadDataWithBaseURL(MraidBanner.BASE_URL, MraidBanner.page(), "text/html", "UTF-8", null);
                // play drives the page through the JavaScript interface that the web view
                // registered under the name mraidBridge, taken from the shadow's record of added
                // interfaces.
                MraidBanner.play(mraid, (MraidJavascriptInterface) shadowOf(mraid).getJavascriptInterface("mraidBridge"));
                print("banner host heard", banner.heard);
                System.out.println("banner state " + mraid.getMraidState().getName() + ", last script " + shadowOf(mraid).getLastLoadedUrl());
                break;
            case "vpaid":
                VpaidAd.Host player = new VpaidAd.Host();
                VpaidWebView vpaid = new VpaidWebView(game, player, VpaidAd.ad(VpaidAd.MEDIA));
                game.setContentView(vpaid);
                vpaid.load();
                VpaidAd.play(vpaid);
                // stop runs after play returns, and heard is printed only after that.
                vpaid.stop();
                print("player host heard", player.heard);
                break;
            default:
                throw new IllegalArgumentException("no hosted part " + part + " (unity, mediation, mraid, vpaid)");
        }
    }

    /**
     * Prints one line per item, prefixed with what; an empty list prints nothing.
     */
    private static void print(String what, List<String> items) {
        for (String item : items) {
            System.out.println(what + " " + item);
        }
    }
}
