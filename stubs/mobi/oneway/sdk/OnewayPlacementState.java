// Stand-in for the OneWay SDK's placement states.
package mobi.oneway.sdk;

public enum OnewayPlacementState {
    READY, NOT_AVAILABLE
}
