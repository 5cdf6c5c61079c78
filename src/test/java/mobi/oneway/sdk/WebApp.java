package mobi.oneway.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.oneway.sdk.base.AdMonitor;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.e.h;
import mobi.oneway.sdk.entry.OnewaySdkEntry;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The web app's side in tests. Robolectric runs no page scripts, so the web app's calls are made
 * as the page makes them, through the JS bridge that the SDK gives its web view.
 */
public final class WebApp {
    public static final String BASE = "https://ads.sdk-config.example/webview/2.1.0/release/";

    /** Configures the SDK for the activity and waits until it has loaded the web app. */
    public static WebView config(Activity activity) throws InterruptedException {
        OnewaySdkEntry.config(activity, "app-1");
        return loaded();
    }

    /** Waits until the SDK has loaded the web app, and returns its web view. */
    public static WebView loaded() throws InterruptedException {
        for (int i = 0; i < 500 && EventReporter.getInstance() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("web app loaded", EventReporter.getInstance());
        return EventReporter.getInstance().getWebView();
    }

    /** The web app's call of a method of mobi.oneway.sdk.CLASS, and the bridge's answer. */
    public static JSONArray call(String cls, String method, Object... args) throws JSONException {
        h bridge = (h) shadowOf(EventReporter.getInstance().getWebView()).getJavascriptInterface("onewaysdk");
        String invocation = new JSONArray().put("mobi.oneway.sdk." + cls).put(method)
                .put(new JSONArray(Arrays.asList(args))).toString();
        JSONArray answer = new JSONArray(bridge.handleInvocation(invocation));
        idle();
        return answer;
    }

    /** The web app's start: it reports itself loaded and initialised. */
    public static void start() throws JSONException {
        call("port.Kit", "loadComplete");
        call("port.Kit", "initComplete");
    }

    /** The page's initPlacement: a placement of the type, registered, ready and reported so; returns its id. */
    public static String placementReady(int type) throws JSONException {
        String id = "placement-" + type;
        call("core.PlacementRegistry", "registerPlacement", type, id);
        call("core.PlacementRegistry", "setPlacementState", id, "READY");
        call("port.Monitor", "sendReadyEvent", id);
        return id;
    }

    /** The page's show: opens the ad screen on the ad's page, full size; returns the intent that the game starts. */
    public static Intent openAd(Activity game, String appUrl) throws JSONException {
        JSONArray opened = call("port.Unit", "open", 1, new JSONArray("[\"webview\"]"), -1, new JSONArray(), 0,
                true, appUrl, new JSONArray("[-1, 0, -1, -1]"), new JSONArray("[255, 32, 32, 32]"), false);
        assertEquals("OK", opened.getString(0));
        return shadowOf(game).getNextStartedActivity();
    }

    /** Waits for the SDK's last script to the web app to hold the text, and returns it. */
    public static String script(String part) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            String script = shadowOf(EventReporter.getInstance().getWebView()).getLastEvaluatedJavascript();
            if (script != null && script.contains(part)) return script;
            Thread.sleep(10);
        }
        throw new AssertionError("no script with " + part);
    }

    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A monitor of a placement type that writes down each callback. */
    static final class Events implements AdMonitor {
        final List<String> seen = new ArrayList<>();

        public void onAdReady() {
            seen.add("ready");
        }

        public void onAdShow(String tag) {
            seen.add("show " + tag);
        }

        public void onAdClick(String tag) {
            seen.add("click " + tag);
        }

        public void onAdClose(String tag, OnewayAdCloseType type) {
            seen.add("close " + tag + " " + type);
        }

        public void onSdkError(OnewaySdkError error, String message) {
            seen.add("error " + error);
        }
    }
}
