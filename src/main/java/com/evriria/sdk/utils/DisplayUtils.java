/*
 * Converts a content-area or screen size in raw pixels into density-independent pixels for the
 * MRAID bridge's getMaxSize.
 */
package com.evriria.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * The size of the activity's content area (the screen's while it is not laid out) in
     * density-independent pixels, the unit that a web page measures in.
     */
    public static Point getActivitySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        View content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        // A width of 0 means the content view has not been laid out yet, so the full display size
        // is used instead. A context that is not an Activity always takes that path.
        boolean laidOut = content != null && content.getWidth() > 0;
        int width = laidOut ? content.getWidth() : metrics.widthPixels;
        int height = laidOut ? content.getHeight() : metrics.heightPixels;
        // Pixels are divided by density and rounded. For example, 1080 px at density 2.75 gives
        // 392.7, which rounds to 393.
        return new Point(Math.round(width / metrics.density), Math.round(height / metrics.density));
    }
}
