// Stand-in for the OneWay SDK's ad close types.
package mobi.oneway.sdk;

public enum OnewayAdCloseType {
    COMPLETED, SKIPPED, ERROR
}
