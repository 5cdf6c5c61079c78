/*
 * Stores the account name as a single SharedPreferences string under prefsName and prefsKeyName.
 * Writes and clears act on the calling app's own preferences. Reads open another package's Context
 * with createPackageContext, so the same key is read from that package's preferences.
 */
package com.sysato.game.sdk.account;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 通过 SharedPreferences 存储，读取时使用其它包的 Context。
 */
class PreferenceAccountStorage extends AccountSource {
    private static String prefsName = "QxAccountSharedPreferences";
    private static String prefsKeyName = "preference_account_key";

    @Override
    protected String readStoredAccount(Context ctx, String pkgName) {
        Context context = contextForPackage(ctx, pkgName);
        if (context == null) {
            return null;
        }
        // An empty default is passed for a missing key, so null from this method only means the
        // package context could not be created.
        return PreferenceUtils.getPreference(context, prefsName, prefsKeyName, "");
    }

    @Override
    protected void writeStoredAccount(Context ctx, String name) {
        PreferenceUtils.putPreference(ctx, prefsName, prefsKeyName, name);
    }

    @Override
    protected void clearStored(Context ctx) {
        PreferenceUtils.putEmptyPreference(ctx, prefsName, prefsKeyName);
    }

    private static Context contextForPackage(Context ctx, String pkgName) {
        try {
            // NameNotFoundException, thrown when pkgName is not installed, becomes null.
            return ctx.createPackageContext(pkgName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
    }
}
