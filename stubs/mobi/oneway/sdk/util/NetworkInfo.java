// Stand-in for the OneWay SDK's network type: "wifi", "mobile" or "none".
package mobi.oneway.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;

import mobi.oneway.sdk.core.SdkContext;

public class NetworkInfo {
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) SdkContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) return "none";
        return active.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
