/*
 * Holds static fields set by plain calls: the referrer once it is given, and the class name of the
 * foreground activity, which any pause clears.
 */
package com.bravovio.tracking;

import android.app.Activity;

/**
 * Tracking of the game's sessions: the install referrer that they are attributed to, and the
 * activity that is in the foreground between onResume and onPause.
 */
public class TrackingAgent {
    public static String referrer;
    public static String foreground;

    public static void setReferrer(String referrer) {
        TrackingAgent.referrer = referrer;
    }

    public static void onResume(Activity activity) {
        foreground = activity.getClass().getName();
    }

    public static void onPause(Activity activity) {
        // The field is cleared whichever activity pauses, so foreground is null between a pause
        // and the next resume.
        foreground = null;
    }
}
