/*
 * Looks up each named activity through the package manager. A NameNotFoundException means the
 * manifest lacks that activity, and it is logged as an error.
 */
package com.drateno.cache;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.drateno.util.log.Logger;

import java.util.List;

/**
 * Checks that the activities a network shows its ads in are declared in the app's manifest, and
 * logs each one that is not.
 */
public class ActivityRegistrar {

    public static void register(Activity activity, List<String> activities) {
        // Every name is checked, so one missing entry does not stop the loop or throw to the
        // caller.
        for (String name : activities) {
            try {
                activity.getPackageManager().getActivityInfo(new ComponentName(activity, name), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("Advert, " + name + " is not declared in the manifest");
            }
        }
    }
}
