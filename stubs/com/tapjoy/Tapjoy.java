/*
 * Stand-in for Tapjoy's entry: connecting with an SDK key, the Activity that shows content, and
 * the placements.
 */
package com.tapjoy;

import android.app.Activity;
import android.text.TextUtils;

public final class Tapjoy {
    private static boolean connected;
    static Activity activity;

    /**
     * Any non-empty key connects at once here, while Tapjoy connects asynchronously through its
     * servers.
     */
    public static boolean connect(Activity context, String sdkKey) {
        activity = context;
        connected = !TextUtils.isEmpty(sdkKey);
        return connected;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
