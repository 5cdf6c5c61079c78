/*
 * Asks at runtime for the phone-state permission on Android 6.0 and later, and skips the request
 * when hasPermissions finds every listed permission already granted.
 */
package com.drateno.advert.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {

    private static String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Passed along with the request, so the activity's permission-result callback gets it back and
     * can match the answer to this request.
     */
    private static int requestCode = 10086;


    /**
     * 权限申请
     */
    public static void requestPermissions(Activity activity){
        // Below API 23, permissions are granted at install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!hasPermissions(activity, permissions)){
                ActivityCompat.requestPermissions(activity,permissions,requestCode);
            }
        }
    }

    /**
     * 判断是否全部获取
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first denied permission; an empty array yields true.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


}
