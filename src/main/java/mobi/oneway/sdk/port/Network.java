/*
 * Exposes two static entry points: one switches connection monitoring through ConnectionMonitor,
 * the other returns NetworkInfo's network type string.
 */
package mobi.oneway.sdk.port;

import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.device.ConnectionMonitor;
import mobi.oneway.sdk.util.NetworkInfo;

public class Network {
    @PublicApi
    public static void setConnectionMonitoring(Boolean enabled) {
        ConnectionMonitor.setEnabled(enabled);
    }

    @PublicApi
    public static String getNetworkType() {
        return NetworkInfo.getNetworkType();
    }
}
