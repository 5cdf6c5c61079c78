/*
 * Embeds an ASMraidWebView in a Robolectric activity and takes the object it registers as the
 * JavaScript interface mraidBridge, calling it directly as the page's script would. Every outcome
 * is observed two ways: the javascript: URL the view last loaded into itself, and the ordered
 * events MraidBanner.Host records as its listener. The first test follows a whole ad life against
 * a running StandInServer: page load, resize, close, expand, open and orientation locking. The
 * second checks that calls refused in the current state, or sent with bad arguments, come back to
 * the page as mraid error events.
 */
package com.evriria.sdk.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Browser;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.evriria.sdk.adapter.asaerserv.mraid.MraidEvent;
import com.sysato.standin.MraidBanner;
import com.sysato.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

/** J31: an MRAID banner embedded in an activity; the page's bridge calls are made as mraid.js makes them. */
@RunWith(RobolectricTestRunner.class)
public class ASMraidWebViewTest {

    /**
     * The host is both the view's host and its orientation listener. Its heard list accumulates
     * every callback in order for the whole test, so later assertions repeat the earlier entries.
     */
    private final MraidBanner.Host host = new MraidBanner.Host();
    private Activity activity;
    private ASMraidWebView view;
    private ShadowWebView web;
    private MraidJavascriptInterface bridge;

    @Before
    public void embedTheView() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ASMraidWebView(activity, host);
        activity.setContentView(view);
        web = shadowOf(view);
        bridge = (MraidJavascriptInterface) web.getJavascriptInterface("mraidBridge");
    }

    @Test
    public void adLoadsWithMraidAndItsCallsChangeTheView() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            view.setOnSetOrientationPropertiesListener(host);
            view.loadDataWithBaseURL(MraidBanner.BASE_URL, MraidBanner.page(), "text/html", "UTF-8", null);
            String page = web.getLastLoadDataWithBaseURL().data;
            assertTrue(page.contains("<html><head><script>var mraid = {"));
            assertTrue(page.contains("<script src=''></script>"));

            // Calling onPageFinished by hand is what moves the state from loading to default. The
            // view answers by injecting one javascript: URL that sets supports, gets the position,
            // fires stateChange default and then ready. It also tells the host, in order, of
            // orientation, size, impression and readiness.
            web.getWebViewClient().onPageFinished(view, "http://ads.example/");
            assertTrue(web.getLastLoadedUrl().startsWith("javascript:mraid.setSupports(true,true,true,"));
            assertTrue(web.getLastLoadedUrl().endsWith("mraid.getCurrentPosition();mraid.fireEvent('stateChange','default');mraid.fireReady();"));
            assertEquals(Arrays.asList("orientation true none", "size", "AD_IMPRESSION", "MRAID_READY"), host.heard);

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            assertEquals("default", bridge.getState());
            assertEquals("2.0", bridge.getVersion());
            assertEquals("inline", bridge.getPlacementType());
            // Screen size is reported in density-independent units, pixels divided by density and
            // rounded; for example, 480 px at density 1.5 gives 320.
            assertEquals("{\"width\":" + Math.round(metrics.widthPixels / metrics.density) + ",\"height\":"
                    + Math.round(metrics.heightPixels / metrics.density) + "}", bridge.getScreenSize());
            assertTrue(bridge.getMaxSize().startsWith("{\"width\":"));

            bridge.resize("{\"width\":300,\"height\":250,\"offsetX\":10,\"offsetY\":0}");
            assertEquals("resized", bridge.getState());
            // Resize takes dp values and lays the view out in pixels, so a width of 300 at density
            // 2 becomes 600.
            assertEquals(Math.round(300 * metrics.density), view.getLayoutParams().width);
            assertTrue(web.getLastLoadedUrl().endsWith("mraid.fireEvent('stateChange','resized');"));
            // Closing from resized returns to default and restores a MATCH_PARENT width, with a
            // closeResizedBanner event; the close after expand also returns to default.
            bridge.close();
            assertEquals("default", bridge.getState());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
            bridge.expand("{\"useCustomClose\":false}", "undefined");
            assertEquals("expanded", bridge.getState());
            bridge.close();
            assertEquals("default", bridge.getState());

            bridge.open("http://ads.example/landing?id=7");
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The browser intent points at the local server's port, keeping the path and query,
            // while the ad's own host travels in the X-Sysato-Host header. The server is stopped
            // in finally so it does not outlive the test.
            assertEquals("http://127.0.0.1:" + server.port() + "/landing?id=7", browser.getDataString());
            assertEquals("ads.example", browser.getBundleExtra(Browser.EXTRA_HEADERS).getString("X-Sysato-Host"));

            bridge.setOrientationProperties("{\"allowOrientationChange\":false,\"forceOrientation\":\"landscape\"}");
            bridge.close();
            // The state was already default, so this close hides the ad: the state becomes hidden
            // and the view GONE. The orientation properties set just before reached the host as
            // its last event.
            assertEquals("hidden", bridge.getState());
            assertEquals(View.GONE, view.getVisibility());
            assertEquals(Arrays.asList("orientation true none", "size", "AD_IMPRESSION", "MRAID_READY", "size", "closeResizedBanner",
                    "size", "size", "closeResizedBanner", "size", "orientation false landscape"), host.heard);
        } finally {
            server.stop();
        }
    }

    @Test
    public void callsTheStateOrArgumentsDoNotAllowReportErrorsToThePage() {
        // Before onPageFinished the state is loading, so expand is refused with an error event
        // naming the call, and the state stays loading.
        bridge.expand("{}", null);
        assertEquals("javascript:mraid.fireEvent('error','expand is not allowed in the loading state','expand');", web.getLastLoadedUrl());
        assertEquals("loading", bridge.getState());

        web.getWebViewClient().onPageFinished(view, "http://ads.example/");
        // A width without a height is refused and the state stays default.
        bridge.resize("{\"width\":300}");
        assertEquals("javascript:mraid.fireEvent('error','the resize properties need a width and a height','resize');", web.getLastLoadedUrl());
        assertEquals("default", bridge.getState());
        // Without allowOrientationChange the properties are rejected with an error, and nothing
        // reaches the host's orientation listener.
        bridge.setOrientationProperties("{\"forceOrientation\":\"landscape\"}");
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:mraid.fireEvent('error','bad orientation properties: "));
        assertFalse(host.heard.contains("orientation false landscape"));

        // Arguments are escaped for a single-quoted JavaScript string: a newline becomes
        // backslash-n and an apostrophe becomes backslash-quote, so neither can end the string
        // early.
        view.fireEvent(MraidEvent.ERROR, new Object[]{"two\nlines", "it's"});
        assertEquals("javascript:mraid.fireEvent('error','two\\nlines','it\\'s');", web.getLastLoadedUrl());
    }
}
