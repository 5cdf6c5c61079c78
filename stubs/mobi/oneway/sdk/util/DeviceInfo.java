// Stand-in for the OneWay SDK's app facts.
package mobi.oneway.sdk.util;

import android.content.Context;

public class DeviceInfo {
    public static String getAppName(Context context) {
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
