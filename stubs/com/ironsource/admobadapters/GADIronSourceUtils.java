/*
 * Stand-in for ironSource's adapter helper for Google Mobile Ads: it is told when the game's
 * Activity comes to the front and leaves it, and logs it.
 */
package com.ironsource.admobadapters;

import android.app.Activity;
import android.util.Log;

public final class GADIronSourceUtils {
    public static void onActivityResumed(Activity activity) {
        Log.d("IronSource", "resumed " + activity.getClass().getName());
    }

    public static void onActivityPaused(Activity activity) {
        Log.d("IronSource", "paused " + activity.getClass().getName());
    }
}
