// Stand-in for the OneWay SDK's APK download events.
package mobi.oneway.sdk.event;

public enum EventAction {
    DOWNLOAD_APK_START, DOWNLOAD_APK_FINISH, DOWNLOAD_APK_ERROR
}
