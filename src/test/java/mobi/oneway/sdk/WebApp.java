/*
 * Helpers that let tests drive the SDK's web app under Robolectric. config and loaded start the
 * web app, call invokes a bridge method as the page would, and script, playing and opened poll for
 * what the SDK sends back. Every wait goes through await, which sleeps and runs the main looper so
 * work the SDK posted there can go on. The helpers all read EventReporter's single instance and
 * its web view, so config or loaded must run before call, script or playing.
 */
package mobi.oneway.sdk;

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
import java.util.function.BooleanSupplier;

import mobi.oneway.sdk.base.AdMonitor;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.e.h;
import mobi.oneway.sdk.entry.OnewaySdkEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.RuntimeEnvironment;

/**
 * The web app in tests: its page is the stand-in WebAppPage, which makes the page's calls through
 * the JS bridge; a test makes other calls of the page the same way.
 */
public final class WebApp {
    /**
     * The web app's URLs, and the config and media URLs the tests use, are built from this base.
     */
    public static final String BASE = "https://ads.sdk-config.example/webview/2.1.0/release/";

    /** Configures the SDK for the activity and waits until its web app has started. */
    public static WebView config(Activity activity) throws InterruptedException {
        OnewaySdkEntry.config(activity, "app-1");
        return loaded();
    }

    /** Waits until the SDK has loaded the web app and its page has started, and returns its web view. */
    public static WebView loaded() throws InterruptedException {
        // Waits until both the reporter exists and init has finished, then idles once more so
        // tasks posted at the end of init have run before the web view is returned.
        await("web app started", () -> EventReporter.getInstance() != null && OnewaySdkEntry.isInited());
        idle();
        return EventReporter.getInstance().getWebView();
    }

    /** The web app's call of a method of mobi.oneway.sdk.CLASS, and the bridge's answer. */
    public static JSONArray call(String cls, String method, Object... args) throws JSONException {
        // The bridge is the object that the SDK registered on its web view under the JavaScript
        // name onewaysdk.
        h bridge = (h) shadowOf(EventReporter.getInstance().getWebView()).getJavascriptInterface("onewaysdk");
        // The invocation is a JSON array of class, method and argument array; for example,
        // call("port.Player", "pause") sends ["mobi.oneway.sdk.port.Player","pause",[]].
        String invocation = new JSONArray().put("mobi.oneway.sdk." + cls).put(method)
                .put(new JSONArray(Arrays.asList(args))).toString();
        // The bridge's answer text must be a JSON array, or this throws JSONException; idling
        // afterwards lets tasks the call posted run before the caller checks anything.
        JSONArray answer = new JSONArray(bridge.handleInvocation(invocation));
        idle();
        return answer;
    }

    /** Waits for the SDK's last script to the web app to hold the text, and returns it. */
    public static String script(String part) throws InterruptedException {
        // A one-element array lets the lambda hand out the last script it read.
        String[] script = new String[1];
        await("script with " + part, () -> (script[0] = shadowOf(EventReporter.getInstance().getWebView())
                .getLastEvaluatedJavascript()) != null && script[0].contains(part));
        return script[0];
    }

    /** Waits for the player's PLAY, or the PROGRESS that it sends every 500 ms while it plays after that. */
    public static void playing() throws InterruptedException {
        // String.valueOf turns "no script yet" into "null", which fails the match instead of
        // throwing; (?s) lets .* cross line breaks, so a script holding ["PLAYER","PROGRESS",...
        // anywhere matches.
        await("play", () -> String.valueOf(shadowOf(EventReporter.getInstance().getWebView()).getLastEvaluatedJavascript())
                .matches("(?s).*\\[\"PLAYER\",\"(PLAY|PROGRESS)\".*"));
    }

    /** Waits for the page to open the ad screen, and returns the intent that starts it. */
    public static Intent opened() throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each started intent as it reads it, so intents for other
        // activities started during the wait are used up and lost.
        await("ad screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null && AdShowActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /** Waits, running the main looper, until the condition holds. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once;
        // 2000 tries of 10 ms give up after about 20 s plus looper time, with an AssertionError.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 2000) throw new AssertionError("no " + what);
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Depth-first in child order: gives the view itself if it has the type, else the first match
     * among its descendants, else null.
     */
    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public static void idle() {
        // Runs the tasks now queued on Robolectric's main looper; tests call it wherever the SDK
        // hands work to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A monitor of a placement type that writes down each callback. */
    static final class Events implements AdMonitor {
        /**
         * Callbacks in arrival order; for example, onAdClose("t", type) adds "close t " followed
         * by the type's text.
         */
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
            // Only the error is kept; the message is dropped.
            seen.add("error " + error);
        }
    }
}
