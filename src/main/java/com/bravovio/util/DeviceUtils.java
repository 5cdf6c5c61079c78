/*
 * Static readers of device and app facts: ids, the installing store, telephony values, OS and
 * build data, screen size, root and emulator checks, and the storage path. Only getDeviceId writes
 * anything, storing the id it generates in the preferences. The IMSI and IMEI readers turn a
 * missing permission into null.
 */
package com.bravovio.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.appsflyer.AppsFlyerLib;

import java.io.File;
import java.util.UUID;

/**
 * What the SDK reports about the device. Values that need a permission the app lacks are null.
 */
public class DeviceUtils {

    /** An id made once per install and kept in the preferences as "udid". */
    public static String getDeviceId(Context context) {
        String id = PreferenceUtils.getString(context, "udid", null);
        // The first call generates a random UUID and stores it, and later calls return the stored
        // id until the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, "udid", id);
        }
        return id;
    }

    /** The store that installed the app. */
    public static String getChannel(Context context) {
        // The result is null when the installer is unknown, as for an app installed outside a
        // store.
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static String getImsi(Context context) {
        try {
            // A SecurityException from a missing phone-state permission becomes null.
            return telephony(context).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getImei(Context context) {
        try {
            return telephony(context).getImei();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The advertising id comes from Google Play services, which this build does not include. */
    public static String getAdvertisingId(Context context) {
        return null;
    }

    /** The id that AppsFlyer gives this install. */
    public static String getAppsFlyerId(Context context) {
        return AppsFlyerLib.getAppsFlyerUID(context);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The result is width by height in pixels, for example 1080x2340, and the order follows
        // the current orientation.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getCarrier(Context context) {
        return telephony(context).getNetworkOperatorName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            // Any failure of the lookup gives null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isRooted(Context context) {
        // Root is assumed when an su binary exists in any of these directories, and the first
        // match returns true.
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator(Context context) {
        // A heuristic check that matches stock emulator fingerprints, model names and the goldfish
        // or ranchu hardware; other emulators can pass as real devices.
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    /** The external storage's path while it is mounted, else null. */
    public static String getExternalStoragePath() {
        // Any state other than mounted, including read-only, gives null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getPath();
    }

    private static TelephonyManager telephony(Context context) {
        // The telephony service is fetched on every call and never cached.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
