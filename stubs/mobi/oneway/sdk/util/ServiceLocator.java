// Stand-in for the OneWay SDK's system service lookup.
package mobi.oneway.sdk.util;

import mobi.oneway.sdk.core.SdkContext;

public class ServiceLocator {
    public static Object getService(String name) {
        return SdkContext.getContext().getSystemService(name);
    }
}
