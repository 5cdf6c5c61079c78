/*
 * Drives placement init and show through their failure paths and checks what each monitor hears,
 * in order, through WebApp.Events lists. The first test builds one long trace: init before config,
 * ports refused for lack of an activity, a second pending init, errors for all placements, a show
 * on an unavailable placement and a show that times out. Each step either adds to events.seen or
 * is shown to add nothing. The second test shows an error for all reaching a monitor beside a
 * placement registered without one.
 */
package mobi.oneway.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;


import java.util.Arrays;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.entry.OnewaySdkEntry;
import mobi.oneway.sdk.model.PlacementType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnewaySdkErrorsTest {
    @Rule
    public final OnewayStandIn standIn = new OnewayStandIn();
    private Activity game;
    private final WebApp.Events events = new WebApp.Events();

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void initAndShowErrorsReachTheMonitor() throws Exception {
        // Init before any config fails with NOT_CONFIGURED once idled, the trace's first entry.
        PlacementRegistry.initPlacementAsync(PlacementType.rewarded, events);
        WebApp.idle();
        WebApp.config(game);
        // Config keeps the application context: the ad screen has no activity to start from.
        JSONArray open = WebApp.call("port.Unit", "open", 1, new JSONArray(), -1, new JSONArray(), 0, true,
                "about:blank", new JSONArray(), new JSONArray(), false);
        assertEquals("ACTIVITY_NULL", open.getString(1));
        // Nor a page in a dialog.
        assertFalse(WebApp.call("port.Intent", "launch", new JSONObject().put("uri", "about:blank").put("appStoreId", "")).getBoolean(1));
        PlacementRegistry.initPlacementAsync(PlacementType.rewarded, events);
        WebApp.Events second = new WebApp.Events();
        // A second rewarded init, made while the first is still pending, gets only
        // INITIALIZE_FAILED, on its own monitor.
        PlacementRegistry.initPlacementAsync(PlacementType.rewarded, second);
        WebApp.await("ready", () -> events.seen.contains("ready"));
        // A null placement id is only logged.
        OnewaySdkEntry.show(game, null, "t", false);
        // A close event with an unknown type is refused with ERROR status and adds nothing to the
        // trace.
        assertEquals("ERROR", WebApp.call("port.Monitor", "sendCloseEvent", "placement-1", "NO_SUCH_TYPE", "t").getString(0));
        // An empty placement id sends the error to every monitor, giving INTERNAL_ERROR as the
        // third entry.
        WebApp.call("port.Monitor", "sendErrorEvent", "", "INTERNAL_ERROR", "for all");
        WebApp.call("core.PlacementRegistry", "setPlacementState", "placement-1", "NOT_AVAILABLE");
        // Showing a NOT_AVAILABLE placement gives SHOW_ERROR followed by close t ERROR.
        OnewaySdkEntry.show(game, "placement-1", "t", false);

        // Ready, but no ad screen opens within the show timeout (none is launched here): the placements are dropped.
        WebApp.call("port.Kit", "setShowTimeout", 100);
        WebApp.call("core.PlacementRegistry", "setPlacementState", "placement-1", "READY");
        OnewaySdkEntry.show(game, "placement-1", "t", false);
        WebApp.await("timeout", () -> events.seen.size() == 8);
        assertEquals(Arrays.asList("error NOT_CONFIGURED", "ready", "error INTERNAL_ERROR", "error SHOW_ERROR",
                "close t ERROR", "show t", "error INTERNAL_ERROR", "close t ERROR"), events.seen);
        assertEquals(Arrays.asList("error INITIALIZE_FAILED"), second.seen);
        // The timeout leaves the placement no longer ready.
        assertFalse(PlacementRegistry.isReady("placement-1"));

        // Once the web app has enabled the SDK, a new config starts it over.
        EventReporter before = EventReporter.getInstance();
        WebApp.config(game);
        // A new EventReporter instance shows that the second config restarted the SDK.
        assertNotSame(before, EventReporter.getInstance());
    }

    @Test
    public void anErrorForAllReachesTheMonitorsBesideAPlacementWithoutOne() throws Exception {
        WebApp.config(game);
        // The rewarded placement has no monitor, yet the error for all must still reach the
        // interstitial's monitor exactly once.
        PlacementRegistry.initPlacementAsync(PlacementType.rewarded, null);
        PlacementRegistry.initPlacementAsync(PlacementType.interstitial, events);
        WebApp.await("ready", () -> events.seen.contains("ready"));
        WebApp.call("port.Monitor", "sendErrorEvent", "", "INTERNAL_ERROR", "for all");
        assertEquals(Arrays.asList("ready", "error INTERNAL_ERROR"), events.seen);
    }
}
