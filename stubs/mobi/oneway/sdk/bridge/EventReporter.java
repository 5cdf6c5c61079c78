// Stand-in for the OneWay SDK's link to the web app: holds its web view and page, sends them events and invocations.
package mobi.oneway.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import mobi.oneway.sdk.constants.EventCategory;
import mobi.oneway.sdk.core.KitInfo;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.e.h;
import mobi.oneway.sdk.util.SdkLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporter {
    /** The name under which the web app finds the JS bridge. */
    public static final String BRIDGE_NAME = "onewaysdk";
    public static String userAgent;
    private static volatile EventReporter instance;
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final WebView webView;
    private final WebAppPage page;
    private final KitInfo kitInfo = new KitInfo();
    private volatile boolean loaded, ready;

    private EventReporter(WebView webView, WebAppPage page) {
        this.webView = webView;
        this.page = page;
    }

    /** Loads the web app that the config names in a new web view with the JS bridge, on the main thread; its page starts. */
    public static void load(final JSONObject config, final String html) {
        main.post(() -> {
            WebView view = new CustomWebView(SdkContext.getAppContext(), true);
            h bridge = new h();
            view.addJavascriptInterface(bridge, BRIDGE_NAME);
            view.loadDataWithBaseURL(config.optString("url"), html, "text/html", "UTF-8", null);
            instance = new EventReporter(view, new WebAppPage(config, bridge));
            instance.page.start();
        });
    }

    public static EventReporter getInstance() {
        return instance;
    }

    public static void report(EventCategory category, Enum<?> type, Object... params) {
        EventReporter reporter = instance;
        if (reporter == null || !reporter.loaded) {
            SdkLog.warn("no web app loaded for event ", category, " ", type);
            return;
        }
        reporter.invoke("handleEvent", category.name(), type.name(), json(params));
    }

    /** Calls window.oneway.FUNCTION(args...) in the web app. */
    public void invoke(String function, Object... args) {
        final String script = "window.oneway." + function + ".apply(null, " + json(args) + ")";
        main.post(() -> webView.evaluateJavascript(script, null));
        page.receive(function, json(args));
    }

    /** The values as JSON, each that JSON cannot hold as its text. */
    public static JSONArray json(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            Object wrapped = JSONObject.wrap(value);
            array.put(wrapped != null ? wrapped : String.valueOf(value));
        }
        return array;
    }

    public static void release() {
        final EventReporter reporter = instance;
        instance = null;
        if (reporter == null) return;
        reporter.page.close();
        main.post(reporter.webView::destroy);
    }

    public WebView getWebView() {
        return webView;
    }

    public KitInfo getKitInfo() {
        return kitInfo;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
