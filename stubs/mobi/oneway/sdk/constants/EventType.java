// Stand-in for the OneWay SDK's ad event types that the web app relays.
package mobi.oneway.sdk.constants;

public enum EventType {
    ready, start, click, finish, error
}
