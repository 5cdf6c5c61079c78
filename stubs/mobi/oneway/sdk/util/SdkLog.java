// Stand-in for the OneWay SDK's log: Android's log under one tag, with one debug switch.
package mobi.oneway.sdk.util;

import android.text.TextUtils;
import android.util.Log;

public class SdkLog {
    private static final String TAG = "OnewaySdk";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void print(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(Object... parts) {
        Log.d(TAG, TextUtils.join("", parts));
    }

    public static void debug(Object... parts) {
        d(parts);
    }

    public static void log(Object... parts) {
        d(parts);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        i(message);
    }

    public static void warn(Object... parts) {
        Log.w(TAG, TextUtils.join("", parts));
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String message) {
        e(message);
    }

    public static void error(String message, Throwable error) {
        e(message, error);
    }

    public static void logError(String message, Exception error) {
        e(message, error);
    }
}
