/*
 * Drives the interstitial adapter end to end against the web app: configuration and load, the
 * placement reported ready, a show that opens AdShowActivity, and a cancel that closes it. Every
 * adapter callback is appended to events, so the final list checks both which callbacks came and
 * their order. The web view loaded at configuration is the same one later hosted in the ad
 * activity.
 */
package mobi.oneway.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drateno.advert.config.AdConfigReader;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.pritetor.adapter.interstitial.AdvertAdapteroneway;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.web.AdWebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnewaySdkEntryTest {
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();
    private Activity game;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void adapterConfiguresShowsAndGetsTheAdsEvents() throws Exception {
        // The ad configuration is read before the adapter is created and asked to load.
        AdConfigReader.load(game);
        AdvertAdapteroneway adapter = new AdvertAdapteroneway();
        adapter.onCreate(game);
        adapter.reloadInterstitialAdvert(game, (result, code) -> events.add("loaded " + result));
        WebView webView = WebApp.loaded();
        assertEquals(WebApp.BASE + "index.html", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("OneWay web app"));
        // The SDK's reporter carries the web view's own user agent string.
        assertEquals(webView.getSettings().getUserAgentString(), EventReporter.userAgent);

        // The web app loads an ad for each type asked for, and reports the placement ready.
        assertEquals("window.oneway.initPlacement.apply(null, [2])", WebApp.script("window.oneway.initPlacement"));
        // The placement script is compared whole, so it must be exactly one init call with type 2.
        // The await then polls until the adapter reports the interstitial loaded.
        WebApp.await("ready", () -> adapter.interstitialAdvertIsLoaded(game));

        // Show asks the web app, which opens the ad activity with the ad's URL and size.
        adapter.showInterstitialAdvert(game, new InterstitialCallback() {
            public void onError(int code, String message, String advertCode) {
                events.add("error " + code);
            }

            public void onEvent(int event, String advertCode) {
                events.add("event " + event);
            }
        });
        String appUrl = WebApp.BASE + "ad.html?placement=placement-2";
        Intent intent = WebApp.opened();
        assertEquals(AdShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(appUrl, intent.getStringExtra("app_url"));
        // videoFrame is passed as four ints, and fullScreen must be true.
        assertEquals("[-1, 0, -1, -1]", Arrays.toString(intent.getIntArrayExtra("videoFrame")));
        assertTrue(intent.getBooleanExtra("fullScreen", false));
        AdShowActivity ad = Robolectric.buildActivity(AdShowActivity.class, intent).setup().get();
        View root = ad.getWindow().getDecorView();
        // The ad activity hosts the very web view loaded at configuration, since that view's root
        // is the ad's decor view.
        assertEquals(root, webView.getRootView());
        AdWebView page = WebApp.findView(root, AdWebView.class);
        assertEquals(appUrl, shadowOf(page).getLastLoadedUrl());

        // event 4 arrives once the ad is shown, and the click is sent through the Monitor port
        // only afterwards.
        WebApp.await("shown", () -> events.contains("event 4"));
        WebApp.call("port.Monitor", "sendClickEvent", "placement-2", "default");
        // Cancel on the ad page tells the web app, which reports the close.
        TextView cancel = (TextView) ((ViewGroup) page.getParent()).getChildAt(0);
        // The cancel view is the first child of the ad page's parent.
        cancel.performClick();
        assertEquals("window.oneway.handleEvent.apply(null, [\"UNIT\",\"ON_FEEDVIEW_CLOSE\",[false,1]])",
                WebApp.script("window.oneway.handleEvent"));
        // The close is reported with the arguments false and 1, and the ad activity is finishing.
        assertTrue(ad.isFinishing());
        WebApp.await("closed", () -> events.size() == 4);
        // The order is fixed: the load result, then event 4 from showing, then 2 and 0 after the
        // click and close. The await above already waited for all four.
        assertEquals(Arrays.asList("loaded 1", "event 4", "event 2", "event 0"), events);
    }
}
