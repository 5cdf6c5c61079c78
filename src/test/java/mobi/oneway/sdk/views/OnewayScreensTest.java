package mobi.oneway.sdk.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.sysato.standin.StandInServer;

import java.io.File;

import mobi.oneway.sdk.AdShowActivity;
import mobi.oneway.sdk.OnewayStandIn;
import mobi.oneway.sdk.WebApp;
import mobi.oneway.sdk.feedads.FeedAdActivity;
import mobi.oneway.sdk.web.AdWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnewayScreensTest {
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();

    @Test
    public void feedAdActivityLoadsItsAppUrl() {
        String appUrl = "https://ads.sdk-config.example/webview/2.1.0/release/ad.html?placement=p";
        // The activity reads the URL from the app_url extra when it is set up.
        FeedAdActivity feed = Robolectric.buildActivity(FeedAdActivity.class,
                new Intent().putExtra("app_url", appUrl)).setup().get();
        // The page is found by its type anywhere under the decor view.
        AdWebView page = WebApp.findView(feed.getWindow().getDecorView(), AdWebView.class);
        assertEquals(appUrl, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void videoPlayerInTheAdScreenIsDrivenByTheWebApp() throws Exception {
        // The SDK has to be configured first, because the bridge calls below go through its web
        // view.
        WebApp.config(Robolectric.buildActivity(Activity.class).setup().get());
        // The views extra lists the parts the ad screen builds; here it is only the video player.
        Intent intent = new Intent().putExtra("views", new String[] {"videoplayer"});
        AdShowActivity ad = Robolectric.buildActivity(AdShowActivity.class, intent).setup().get();
        VideoPlayerView player = WebApp.findView(ad.getWindow().getDecorView(), VideoPlayerView.class);
        // Full volume before the page has set any.
        assertEquals(1f, player.getVolume(), 0f);
        // Prepared, the page plays it.
        WebApp.call("port.Player", "prepare", WebApp.BASE + "ad.mp4", 0.5);
        WebApp.playing();
        assertEquals(0.5f, player.getVolume(), 0f);
        WebApp.call("port.Player", "pause");
        // Each action is confirmed by the player's event script to the page, such as
        // ["PLAYER","PAUSE",...].
        WebApp.script("[\"PLAYER\",\"PAUSE\"");
        WebApp.call("port.Player", "seekTo", 1000);
        WebApp.script("[\"PLAYER\",\"SEEKTO\"");
        // Checked only after the SEEKTO event, once the seek has taken effect.
        assertEquals(1000, player.getCurrentPosition());
        WebApp.call("port.Player", "setVolume", 0.25);
        assertEquals(0.25f, player.getVolume(), 0f);
        WebApp.call("port.Player", "stop");
        WebApp.script("[\"PLAYER\",\"STOP\"");
    }

    @Test
    public void bannerShowsTheImageFromTheStandIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The banner is built in code with no attributes, so onFinishInflate, which an inflater
        // would call, is called here by hand.
        OWBannerView banner = new OWBannerView(host, null);
        banner.onFinishInflate();
        // The image view is the banner's first child.
        ImageView image = (ImageView) banner.getChildAt(0);
        // Gives the download up to about 3 s, idling the main looper so the image can be set
        // there.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        StandInServer.Request request = standIn.server.requests().get(0);
        assertEquals("203.0.113.10", request.host);
        assertEquals("/images/banner-772x250.png", request.path);
        // The downloaded image is also saved, non-empty, as banner.png in the app's external files
        // directory.
        assertTrue(new File(host.getExternalFilesDir(null), "banner.png").length() > 0);
    }
}
