// Stand-in for the OneWay SDK's categories of events sent to the web app.
package mobi.oneway.sdk.constants;

public enum EventCategory {
    PLAYER, RESOLVE, BUFFER, UNIT
}
