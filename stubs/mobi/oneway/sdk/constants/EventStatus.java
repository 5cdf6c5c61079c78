// Stand-in for the OneWay SDK's outcomes of a host lookup.
package mobi.oneway.sdk.constants;

public enum EventStatus {
    COMPLETE, FAILED
}
