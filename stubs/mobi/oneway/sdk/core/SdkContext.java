// Stand-in for the OneWay SDK's context holder: the app id and the context or activity in use.
package mobi.oneway.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class SdkContext {
    private static final String sdkToken = UUID.randomUUID().toString();
    private static Context context;
    private static String appId;

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context == null ? null : context.getApplicationContext();
    }

    public static Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    public static Activity getCurrentActivity() {
        return getActivity();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    public static String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSdkToken() {
        return sdkToken;
    }
}
