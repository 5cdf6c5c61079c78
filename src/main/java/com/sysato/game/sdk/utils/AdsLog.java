/*
 * Sends messages to the Android log under the tag "Ads" at verbose, debug or error level; setting
 * the static enabled flag to false silences all three.
 */
package com.sysato.game.sdk.utils;

import android.util.Log;

/**
 * 广告SDK的log输出，方便控制打印出的信息便于查看和调试。
 */
public class AdsLog {
    public static boolean enabled = true;

    public static void verbose(String message) {
        if (enabled) {
            Log.v("Ads", message);
        }
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d("Ads", message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e("Ads", message);
        }
    }
}
