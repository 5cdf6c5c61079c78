// Stand-in for the OneWay SDK's data manager; this part holds no data, so release has nothing to free.
package mobi.oneway.sdk.data;

public class DataManager {
    public static void release() {
    }
}
