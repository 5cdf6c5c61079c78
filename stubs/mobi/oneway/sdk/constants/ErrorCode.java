// Stand-in for the OneWay SDK's error codes of the ad screen calls.
package mobi.oneway.sdk.constants;

public enum ErrorCode {
    ACTIVITY_ID, ACTIVITY_NULL, CORRUPTED_KEYEVENTLIST, CORRUPTED_VIEWLIST, GENERIC, ILLEGAL_ARGUMENTS
}
