/*
 * Stand-in for OneWay's close type: how an ad closed.
 */
package mobi.oneway.sdk;

public enum OnewayAdCloseType {
    COMPLETED, SKIPPED
}
