// Stand-in for the OneWay web app's page script, which no web view runs here: on its own thread it
// makes the page's calls through the JS bridge and answers what the SDK sends to window.oneway.
package mobi.oneway.sdk.bridge;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import mobi.oneway.sdk.e.h;
import mobi.oneway.sdk.entry.WebAdShower;
import mobi.oneway.sdk.http.WebRequest;
import mobi.oneway.sdk.model.PlacementType;
import mobi.oneway.sdk.port.Unit;
import mobi.oneway.sdk.util.SdkLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebAppPage {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
        Thread page = new Thread(task, "web app page");
        page.setDaemon(true);
        return page;
    });
    private final JSONObject config;
    private final h bridge;
    private String shownId, shownTag;
    /** A video shows that has not ended. */
    private boolean playing;

    WebAppPage(JSONObject config, h bridge) {
        this.config = config;
        this.bridge = bridge;
    }

    /** The page's script once loaded: it reports itself loaded and initialised. */
    void start() {
        thread.execute(() -> {
            call("port.Kit", "loadComplete");
            call("port.Kit", "initComplete");
        });
    }

    /** The SDK's call of window.oneway.FUNCTION(args). */
    void receive(String function, JSONArray args) {
        System.out.println("OneWay web app got " + function + " " + args);
        if (thread.isShutdown()) return;
        thread.execute(() -> {
            try {
                if (function.equals("initPlacement")) initPlacement(args.getInt(0));
                else if (function.equals("show")) show(args.getString(0), args.getJSONObject(1), args.getString(2));
                else if (function.equals("handleEvent")) handleEvent(args.getString(1));
            } catch (JSONException e) {
                SdkLog.e("web app page failed on " + function, e);
            }
        });
    }

    /** Stops the page; a call under way ends first. */
    void close() {
        thread.shutdownNow();
        try {
            thread.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The config's placement of the type: registered, ready and reported so. */
    private void initPlacement(int type) throws JSONException {
        String id = placementOf(type);
        if (id == null) return;
        call("core.PlacementRegistry", "registerPlacement", type, id);
        call("core.PlacementRegistry", "setPlacementState", id, "READY");
        call("port.Monitor", "sendReadyEvent", id);
    }

    /** Fetches the placement's ad and opens the ad screen: the video player for a video, else the web view. */
    private void show(String id, JSONObject extra, String closeTag) throws JSONException {
        String url = config.getString("url");
        JSONObject ad = new WebRequest(url.substring(0, url.lastIndexOf('/') + 1) + "ad")
                .setMethod(WebRequest.METHOD_POST).addParam("placement", id).getJSON();
        shownId = id;
        shownTag = closeTag;
        playing = id.equals(placementOf(PlacementType.rewarded.getValue()));
        Object before = Unit.getActAdShow();
        call("port.Unit", "open", 1, new JSONArray().put(playing ? "videoplayer" : "webview"),
                extra.optInt("requestedOrientation", -1), new JSONArray(), 0, true, ad.getString("appUrl"),
                new JSONArray("[-1, 0, -1, -1]"), new JSONArray("[255, 32, 32, 32]"), false);
        call("port.Monitor", "sendShowEvent", id, closeTag);
        if (playing && WebAdShower.awaitAdScreen(before)) call("port.Player", "prepare", ad.getString("videoUrl"), 1.0);
    }

    /** The player plays once prepared; its end closes the ad screen, with the close type that it gives. */
    private void handleEvent(String type) {
        if (type.equals("PREPARED")) {
            call("port.Player", "play");
        } else if (type.equals("COMPLETED") || type.equals("GENERIC_ERROR") || type.equals("PREPARE_ERROR")) {
            playing = false;
            call("port.Unit", "close");
            call("port.Monitor", "sendCloseEvent", shownId, type.equals("COMPLETED") ? "COMPLETED" : "ERROR", shownTag);
        } else if (type.equals("ON_FEEDVIEW_CLOSE") && shownId != null) {
            // The ad screen closed itself: a video that still plays is skipped.
            if (playing) call("port.Player", "stop");
            call("port.Monitor", "sendCloseEvent", shownId, playing ? "SKIPPED" : "COMPLETED", shownTag);
            playing = false;
        }
    }

    private String placementOf(int type) throws JSONException {
        JSONArray placements = config.getJSONArray("placements");
        for (int i = 0; i < placements.length(); i++) {
            if (placements.getJSONObject(i).getInt("type") == type) return placements.getJSONObject(i).getString("id");
        }
        return null;
    }

    /** A call of mobi.oneway.sdk.CLASS.METHOD through the bridge, as the page makes it. */
    private void call(String cls, String method, Object... args) {
        String answer = bridge.handleInvocation(new JSONArray().put("mobi.oneway.sdk." + cls).put(method)
                .put(new JSONArray(Arrays.asList(args))).toString());
        if (answer.startsWith("[\"ERROR\"")) SdkLog.warn("web app call ", cls, ".", method, ": ", answer);
    }
}
