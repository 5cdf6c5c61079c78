// Stand-in for the OneWay SDK's feed ad events.
package mobi.oneway.sdk.event;

public enum EventType {
    ON_FEEDVIEW_CLOSE
}
