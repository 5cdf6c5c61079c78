// Stand-in for the OneWay SDK's store of web-app data; this part stores none, so there is nothing to clear.
package mobi.oneway.sdk.data;

public class DataStore {
    public static void clear() {
    }
}
