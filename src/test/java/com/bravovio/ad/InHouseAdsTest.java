package com.bravovio.ad;

import static com.bravovio.ad.AdTesting.requests;
import static com.bravovio.ad.AdTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravovio.util.AppConfig;
import com.sysato.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/** J21: the in-house banner page, and the interstitial with its media cached, served by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InHouseAdsTest {
    private StandInServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.init(activity);
        AdManager.init(activity);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bannerPageReportsItsClickAndInterstitialIsCachedAndTracked() throws Exception {
        AdGenerator inHouse = AdConfigure.getAdGenerator(AdConfigure.AD_VENDOR_1KXUN);
        AdTesting.Events bannerEvents = new AdTesting.Events();
        AdAdapter banner = inHouse.createAdView(AdConfigure.AD_TYPE_BANNER, "ad-game", null, activity, null, bannerEvents);
        waitFor(() -> bannerEvents.list.contains("receive 0"));
        // The banner's WebView is the first child of its container, and the loaded page carries
        // the unit key as its key query.
        WebView page = (WebView) ((ViewGroup) banner.mAdView).getChildAt(0);
        assertEquals("http://ads.example/media/banner.html?key=ad-game", shadowOf(page).getLastLoadedUrl());
        // The test requires file access to be off in the ad page's settings.
        assertFalse(page.getSettings().getAllowFileAccess());
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page, "tcad://ready-to-show"));
        assertTrue(client.shouldOverrideUrlLoading(page, "tcad://clicked/ad-game"));
        assertEquals(View.VISIBLE, banner.mAdView.getVisibility());
        // Exact order: receive, then show from ready-to-show, then action from the click.
        assertEquals(Arrays.asList("receive 0", "show 0", "action ad-game"), bannerEvents.list);

        // Picks the external cache when available, else the internal one, and appends admedia, the
        // directory the test expects the media cache to use.
        File media = new File((AppConfig.externalStorageAvailable ? AppConfig.externalCacheDir : AppConfig.cacheDir) + "admedia");
        media.mkdirs();
        // Twelve empty files with an old modification time give the cache stale entries to drop.
        for (int i = 0; i < 12; i++) {
            new File(media, "old" + i).createNewFile();
            new File(media, "old" + i).setLastModified(1000000000000L);
        }
        AdTesting.Events events = new AdTesting.Events();
        AdAdapter interstitial = inHouse.createAdView(AdConfigure.AD_TYPE_INTERSTITIAL, "ad-game", null, activity, null, events);
        waitFor(() -> events.list.contains("receive 0"));
        assertTrue(interstitial.show());
        // Waits until exactly one show track request has reached the server after show returned
        // true.
        waitFor(() -> requests(server, "/api/app/interstitial_ad/show_track") == 1);
        // Expects pruning to bring the directory down to 11 entries, fewer than the twelve
        // planted.
        waitFor(() -> media.list().length == 11);
        // Closing the interstitial dialog and idling the looper delivers the dismiss event.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("receive 0", "show 0", "dismiss 0"), events.list);
    }
}
