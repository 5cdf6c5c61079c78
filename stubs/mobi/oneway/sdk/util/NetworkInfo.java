// Stand-in for the OneWay SDK's network type: the active network's type name in lower case, or "none".
package mobi.oneway.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Locale;

import mobi.oneway.sdk.core.SdkContext;

public class NetworkInfo {
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) SdkContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        return active == null || !active.isConnected() ? "none" : active.getTypeName().toLowerCase(Locale.ROOT);
    }
}
