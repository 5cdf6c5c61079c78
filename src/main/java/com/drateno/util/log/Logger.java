/*
 * Writes the framework's messages to the Android log under the single tag "Advert", with one
 * method per priority. Both log and debug write at debug priority.
 */
package com.drateno.util.log;

import android.util.Log;

/**
 * The ad framework's log, under one tag.
 */
public class Logger {

    private static final String TAG = "Advert";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
