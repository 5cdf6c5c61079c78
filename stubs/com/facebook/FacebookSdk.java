// Stand-in for the Facebook SDK's entry point. The Facebook account of this device is the setting
// "facebook.user" (a system property, "ID:NAME"); without it, sign-in is cancelled.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /** The SDK needs no set-up here. */
    public static void sdkInitialize(Context context) {
    }

    /** The device's Facebook account as {id, name}, or null. */
    public static String[] account() {
        String user = System.getProperty("facebook.user");
        return user == null || !user.contains(":") ? null : user.split(":", 2);
    }
}
