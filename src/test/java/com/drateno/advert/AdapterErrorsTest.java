/*
 * Drives the ad adapters directly and through Yodo1Advert to check their error and threading
 * paths, with Recorder collecting every report as a string in events. The first test shows from
 * each adapter right after onCreate, without idling the looper, and expects each to report error
 * code 2 under its own advert code. The second uses up the two available video networks and
 * expects the third show to fail as NOT_LOADED. The third asks Tapjoy to show from a separate
 * thread.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.drateno.advert.adapter.AdvertAdapter;
import com.drateno.advert.adapter.AdvertCallback;
import com.drateno.advert.config.AdConfigReader;
import com.drateno.advert.interstitial.InterstitialAdapterBase;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.open.Yodo1Advert;
import com.pritetor.adapter.video.AdvertAdaptertapjoy;

import mobi.oneway.sdk.OnewayStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The adapters' error paths: a show with nothing loaded, and a show asked for off the UI thread. */
@RunWith(RobolectricTestRunner.class)
public class AdapterErrorsTest {

    /** OneWay's SDK fetches its config: from the stand-in. */
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();

    /**
     * JUnit makes a new instance for each test, so every test gets its own game Activity and an
     * empty events list.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    @Test
    public void eachAdapterReportsNotLoadedBeforeItsAdHasLoaded() {
        AdConfigReader.load(game);
        for (InterstitialAdapterBase adapter : Arrays.asList(new com.pritetor.adapter.interstitial.AdvertAdapteradmob(),
                new com.pritetor.adapter.interstitial.AdvertAdaptermintegral(), new com.pritetor.adapter.interstitial.AdvertAdapteroneway())) {
            adapter.onCreate(game);
            adapter.showInterstitialAdvert(game, new Recorder());
        }
        for (AdvertAdapter adapter : Arrays.asList(new com.pritetor.adapter.video.AdvertAdapteroneway(), new AdvertAdaptertapjoy())) {
            adapter.onCreate(game);
            adapter.showVideoAdvert(game, new Recorder());
        }
        // Five entries: three interstitial adapters, then two video adapters, with OneWay
        // appearing once in each group.
        assertEquals(Arrays.asList("AdMob 2", "mintegral 2", "Oneway 2", "Oneway 2", "Tapjoy 2"), events);
    }

    @Test
    public void aShowWithEveryNetworkUsedUpFailsAsNotLoaded() {
        // Tapjoy and Vungle; OneWay has no ad: its service gives no config.
        standIn.noConfig();
        Yodo1Advert.onCreate(game);
        ShadowLooper.idleMainLooper();
        // Two show-and-close rounds use up both networks that have an ad, so the third show has
        // nothing left.
        for (int shown = 0; shown < 2; shown++) {
            Yodo1Advert.showVideo(game, AdScreens.video(events));
            AdScreens.press("Close");
        }
        Yodo1Advert.showVideo(game, AdScreens.video(events));
        assertEquals("video failed NOT_LOADED", events.get(events.size() - 1));
    }

    @Test
    public void tapjoyShowsWhenAskedOffTheUiThread() throws Exception {
        AdConfigReader.load(game);
        AdvertAdaptertapjoy tapjoy = new AdvertAdaptertapjoy();
        tapjoy.onCreate(game);
        tapjoy.reloadVideoAdvert(game, (result, advertCode) -> events.add("loaded " + result));
        ShadowLooper.idleMainLooper();
        // The show is requested from a thread that is not the main looper's. join waits for that
        // request, and the following idle runs anything it posted to the main thread.
        Thread unity = new Thread(() -> tapjoy.showVideoAdvert(game, new Recorder()));
        unity.start();
        unity.join();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("loaded 1", "Tapjoy event 4"), events);
    }

    /** Notes what an adapter reports, for either kind. */
    private class Recorder implements InterstitialCallback, AdvertCallback {
        /**
         * Records "advertCode code", for example "AdMob 2". Being an inner class, Recorder writes
         * into the running test's events.
         */
        @Override
        public void onError(int code, String message, String advertCode) {
            events.add(advertCode + " " + code);
        }

        @Override
        public void onEvent(int event, String advertCode) {
            events.add(advertCode + " event " + event);
        }
    }
}
