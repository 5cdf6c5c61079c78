/*
 * Exposes to the page's mraid.js what it needs from the host. It answers reads of state,
 * placement, screen size, max size and position, and carries out resize, expand, close, open,
 * calendar, picture and video requests. Every call fetches the current ad view from the listener.
 * Calls arrive on the WebView bridge thread. The methods that change layout check the state there,
 * then post the work with runOnUiThread. The first setSize records the original layout so that
 * close can restore it.
 */
package com.evriria.sdk.view.component;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.evriria.sdk.adapter.asaerserv.mraid.MraidEvent;
import com.evriria.sdk.adapter.asaerserv.mraid.MraidState;
import com.evriria.sdk.controller.command.LaunchBrowserCommand;
import com.evriria.sdk.controller.listener.MraidBannerJavascriptInterfaceListener;
import com.evriria.sdk.controller.listener.MraidJavascriptInterfaceListener;
import com.evriria.sdk.utils.DisplayUtils;
import com.evriria.sdk.utils.EvriRiaLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Locale;

/**
 * The page's mraidBridge: answers the mraid.js calls on the listener's ad view. Sizes are in
 * density-independent pixels; a call that the ad's state or arguments do not allow fires an MRAID
 * error into the page.
 */
public class MraidJavascriptInterface {
    private final Context context;
    /**
     * Supplies the ad view for every call, and decides the placement type by whether it is a
     * banner listener.
     */
    private final MraidJavascriptInterfaceListener listener;
    /** The view's width, height and left and top margins before its first resize or expand. */
    private int[] defaultSize;

    public MraidJavascriptInterface(Context context, MraidJavascriptInterfaceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @JavascriptInterface
    public String getState() {
        // The state is read fresh on each call, so the page sees the latest updateMraidState.
        return listener.getAdView().getMraidState().getName();
    }

    @JavascriptInterface
    public String getVersion() {
        return "2.0";
    }

    @JavascriptInterface
    public String getPlacementType() {
        // A banner host gives "inline", and any other host is reported as an interstitial.
        return listener instanceof MraidBannerJavascriptInterfaceListener ? "inline" : "interstitial";
    }

    @JavascriptInterface
    public void createCalendarEvent(String json) {
        try {
            // description, summary and location use optString, so a missing one does not fail the
            // call. start uses getString, so a missing start throws JSONException.
            JSONObject event = new JSONObject(json);
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, event.optString("description"))
                    .putExtra(CalendarContract.Events.DESCRIPTION, event.optString("summary"))
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, event.optString("location"))
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, millis(event.getString("start")));
            // end is optional, and without it no end time is passed to the calendar app.
            if (event.has("end")) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, millis(event.getString("end")));
            }
            context.startActivity(intent);
        } catch (JSONException | DateTimeParseException | ActivityNotFoundException e) {
            // Malformed JSON, an unparsable date or a missing calendar app all end in one MRAID
            // error naming createCalendarEvent.
            error("createCalendarEvent", "cannot create the calendar event: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void storePicture(String url) {
        try {
            // The download comes from the rewritten target, but the file is named after the
            // original url's last path segment, so the name stays the same whichever server serves
            // it.
            String target = LaunchBrowserCommand.target(url);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(target))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, Uri.parse(url).getLastPathSegment())
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            if (!target.equals(url)) {
                request.addRequestHeader(LaunchBrowserCommand.HOST_HEADER, Uri.parse(url).getHost());
            }
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (RuntimeException e) {
            // Any runtime failure while building or queuing the request reaches the page as an
            // MRAID error.
            error("storePicture", "cannot store the picture: " + e.getMessage());
        }
    }

    /** Closes a resized or expanded ad back to its default size, and hides an ad in its default state. */
    @JavascriptInterface
    public void close() {
        final ASMraidWebView view = listener.getAdView();
        // The state check runs here on the bridge thread, before any UI work is posted.
        if (!inState(view, "close", MraidState.DEFAULT, MraidState.RESIZED, MraidState.EXPANDED)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In the default state there is no earlier size to return to, so the view is
                // hidden and its state moves to hidden instead.
                if (view.getMraidState() == MraidState.DEFAULT) {
                    view.setVisibility(View.GONE);
                    view.updateMraidState(MraidState.HIDDEN);
                    return;
                }
                // defaultSize is null when setSize never ran, and in that case no layout is
                // restored.
                if (defaultSize != null) {
                    setSize(view, defaultSize[0], defaultSize[1], defaultSize[2], defaultSize[3]);
                }
                // Only banner hosts get onExpandedBannerClose. An interstitial just returns to the
                // default state.
                if (listener instanceof MraidBannerJavascriptInterfaceListener) {
                    view.onExpandedBannerClose();
                }
                view.updateMraidState(MraidState.DEFAULT);
            }
        });
    }

    @JavascriptInterface
    public String getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the whole display, not the activity area. For example, 1440 px at density 4 gives
        // 360.
        return size(Math.round(metrics.widthPixels / metrics.density), Math.round(metrics.heightPixels / metrics.density));
    }

    @JavascriptInterface
    public String getMaxSize() {
        // Unlike getScreenSize, this uses the activity's content area once it has been laid out.
        Point size = DisplayUtils.getActivitySize(context);
        return size(size.x, size.y);
    }

    @JavascriptInterface
    public String getCurrentPosition() {
        View view = listener.getAdView();
        float density = context.getResources().getDisplayMetrics().density;
        // The position is the view's left and top within its parent, not on the screen. Locale.US
        // keeps the digits ASCII so the page can parse the JSON.
        return String.format(Locale.US, "{\"x\":%d,\"y\":%d,\"width\":%d,\"height\":%d}", Math.round(view.getLeft() / density),
                Math.round(view.getTop() / density), Math.round(view.getWidth() / density), Math.round(view.getHeight() / density));
    }

    /** Resizes to the resize properties' width and height (both needed), placed at their offsets. */
    @JavascriptInterface
    public void resize(String json) {
        final ASMraidWebView view = listener.getAdView();
        final JSONObject properties;
        try {
            properties = new JSONObject(json);
            // These reads only reject properties that lack width or height before the state check.
            // The values are read again with optInt on the UI thread.
            properties.getInt("width");
            properties.getInt("height");
        } catch (JSONException e) {
            error("resize", "the resize properties need a width and a height");
            return;
        }
        // Only default and resized views may resize, so an expanded, hidden or loading view gets
        // an error instead.
        if (!inState(view, "resize", MraidState.DEFAULT, MraidState.RESIZED)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page's dp values become pixels here, and missing offsets default to 0. For
                // example, width 320 at density 2 sets 640 px.
                setSize(view, pixels(properties.optInt("width")), pixels(properties.optInt("height")),
                        pixels(properties.optInt("offsetX")), pixels(properties.optInt("offsetY")));
                view.updateMraidState(MraidState.RESIZED);
            }
        });
    }

    /** Expands to fill the screen; with a url, loads it in the view, which then reports the expanded state. */
    @JavascriptInterface
    public void expand(String json, final String url) {
        final ASMraidWebView view = listener.getAdView();
        // Expansion is allowed from the default or resized state only, so a view that is already
        // expanded is refused.
        if (!inState(view, "expand", MraidState.DEFAULT, MraidState.RESIZED)) {
            return;
        }
        EvriRiaLog.d(getClass().getName(), "expand " + json + " " + url);
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // MATCH_PARENT with zero margins fills the parent. If this is the first setSize
                // call, it also saves the default layout.
                setSize(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
                // The literal "undefined" is treated like a missing url, as are null and an empty
                // string.
                if (url == null || url.isEmpty() || url.equals("undefined")) {
                    view.updateMraidState(MraidState.EXPANDED);
                } else {
                    // The flag is set before loading starts, and no state update happens here.
                    view.setIsExpandedBannerWithUrl();
                    view.loadUrl(url);
                }
            }
        });
    }

    @JavascriptInterface
    public void open(String url) {
        // Goes through LaunchBrowserCommand, so the server setting and host header apply, and a
        // missing browser is only logged, with no MRAID error.
        new LaunchBrowserCommand(context, url).execute();
    }

    @JavascriptInterface
    public void useCustomClose(boolean useCustomClose) {
        // Only logged, and nothing in the view changes with the flag.
        EvriRiaLog.d(getClass().getName(), "useCustomClose " + useCustomClose);
    }

    @JavascriptInterface
    public void playVideo(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(LaunchBrowserCommand.target(url)), "video/*"));
        } catch (ActivityNotFoundException e) {
            error("playVideo", "no player for " + url);
        }
    }

    @JavascriptInterface
    public void setOrientationProperties(String json) {
        try {
            // The parsed JSON goes to the view as it is, and only invalid JSON becomes an MRAID
            // error here.
            listener.getAdView().setOrientationProperties(new JSONObject(json));
        } catch (JSONException e) {
            error("setOrientationProperties", "bad orientation properties: " + e.getMessage());
        }
    }

    private boolean inState(ASMraidWebView view, String action, MraidState... states) {
        if (Arrays.asList(states).contains(view.getMraidState())) {
            return true;
        }
        // The message names the action and the current state, for example "resize is not allowed
        // in the expanded state".
        error(action, action + " is not allowed in the " + view.getMraidState().getName() + " state");
        return false;
    }

    private void error(String action, String message) {
        EvriRiaLog.e(getClass().getName(), message);
        // The page receives the message first and the action second.
        listener.getAdView().fireEvent(MraidEvent.ERROR, new Object[]{message, action});
    }

    private void setSize(View view, int width, int height, int left, int top) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
        // Only the first call records the layout, so later resizes never overwrite the size that
        // close restores.
        if (defaultSize == null) {
            defaultSize = new int[]{params.width, params.height, margins == null ? 0 : margins.leftMargin, margins == null ? 0 : margins.topMargin};
        }
        params.width = width;
        params.height = height;
        // Without MarginLayoutParams the offsets cannot be applied, so only width and height
        // change.
        if (margins != null) {
            margins.leftMargin = left;
            margins.topMargin = top;
        }
        // Setting the params again makes the parent lay the view out with the changed values.
        view.setLayoutParams(params);
    }

    private int pixels(int dp) {
        // For example, 50 dp at density 2.625 gives 131.25, which rounds to 131.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static String size(int width, int height) {
        return String.format(Locale.US, "{\"width\":%d,\"height\":%d}", width, height);
    }

    private static long millis(String date) {
        // Expects an ISO-8601 date-time with an offset. Anything else throws
        // DateTimeParseException, which createCalendarEvent turns into an MRAID error.
        return OffsetDateTime.parse(date).toInstant().toEpochMilli();
    }
}
