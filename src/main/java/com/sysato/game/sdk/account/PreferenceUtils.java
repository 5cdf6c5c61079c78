/*
 * Thin static wrappers over SharedPreferences, keyed by file name and key, all in private mode.
 * putPreference uses commit, so the write reaches disk before the call returns.
 */
package com.sysato.game.sdk.account;

import android.content.Context;

/**
 * Named preference files read and written through the Context given, which for a read may be
 * another package's.
 */
class PreferenceUtils {

    static String getPreference(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    static void putPreference(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Stores an empty string rather than removing the key, so a reader gets "" back instead of its
     * default.
     */
    static void putEmptyPreference(Context context, String file, String key) {
        putPreference(context, file, key, "");
    }
}
