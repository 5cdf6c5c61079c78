/*
 * A thin wrapper over android.util.Log with a tag chosen by the caller. d writes at debug priority
 * and e at error priority.
 */
package com.evriria.sdk.utils;

import android.util.Log;

/** The SDK's log. */
public final class EvriRiaLog {
    private EvriRiaLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
