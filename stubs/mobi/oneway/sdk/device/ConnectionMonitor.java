// Stand-in for the OneWay SDK's connection monitor: holds whether the web app asked for monitoring.
package mobi.oneway.sdk.device;

public class ConnectionMonitor {
    private static boolean enabled;

    public static void setEnabled(Boolean enable) {
        enabled = Boolean.TRUE.equals(enable);
    }

    public static void stop() {
        enabled = false;
    }
}
