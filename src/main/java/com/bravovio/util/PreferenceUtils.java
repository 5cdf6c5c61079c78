/*
 * Wraps SharedPreferences with static helpers. Each getter and setter comes in three forms: one
 * takes an explicit context and uses the default file, one uses the stored appContext and the
 * default file, and one uses the stored appContext and a named file. Writes use commit, so they
 * finish on disk before returning. A null string is stored as the text "null", and every string
 * getter turns "null" back into null.
 */
package com.bravovio.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static String prefsName;
    private static Context appContext;

    /**
     * Throws when no context is available, for example when a context-free overload runs before
     * init or setContext. The file name comes from the first context's package name and is cached
     * for all later calls.
     */
    private static SharedPreferences getDefaultPrefs(Context context) {
        if (context == null) {
            throw new RuntimeException("Application Context not set! Call PreferenceUtils.init when application onCreate");
        }
        if (prefsName == null) {
            prefsName = context.getPackageName() + "_preferences";
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getNamedPrefs(Context context, String name) {
        if (context == null) {
            throw new RuntimeException("Application Context not set! Call PreferenceUtils.init when application onCreate");
        }

        if (name == null) {
            throw new IllegalArgumentException("PreferenceUtils need not empty shared preference name!");
        }

        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the first context bound, while setContext always overwrites it.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void setContext(Application context) {
        appContext = context;
    }

    public static int getInt(Context context, String key, int defValue) {
        return getDefaultPrefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor e = getDefaultPrefs(context).edit();
        e.putInt(key, value);
        e.commit();
    }

    public static int getInt(String key, int defValue) {
        return getDefaultPrefs(appContext).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor e = getDefaultPrefs(appContext).edit();
        e.putInt(key, value);
        e.commit();
    }

    public static int getInt(String name, String key, int defValue) {
        return getNamedPrefs(appContext, name).getInt(key, defValue);
    }

    public static void putInt(String name, String key, int value) {
        SharedPreferences.Editor e = getNamedPrefs(appContext, name).edit();
        e.putInt(key, value);
        e.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        String v = getDefaultPrefs(context).getString(key, defValue);
        // A stored "null", whether written from a null value or as real text, is returned as null,
        // not as defValue.
        return ("null".equals(v)) ? null : v;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor e = getDefaultPrefs(context).edit();
        // Example: putString(ctx, "k", null) stores "null", so getString(ctx, "k", "d") then
        // returns null rather than "d".
        value = (value == null) ?  "null" : value;
        e.putString(key, value);
        
        e.commit();
    }

    public static String getString(String key, String defValue) {
        String v = getDefaultPrefs(appContext).getString(key, defValue);
        return ("null".equals(v)) ? null : v;
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor e = getDefaultPrefs(appContext).edit();
        value = (value == null) ?  "null" : value;
        e.putString(key, value);
        e.commit();
    }

    public static String getString(String name, String key, String defValue) {
        String v = getNamedPrefs(appContext, name).getString(key, defValue);
        return ("null".equals(v)) ? null : v;
    }

    public static void putString(String name, String key, String value) {
        SharedPreferences.Editor e = getNamedPrefs(appContext, name).edit();
        value = (value == null) ?  "null" : value;
        e.putString(key, value);
        e.commit();
    }
}
