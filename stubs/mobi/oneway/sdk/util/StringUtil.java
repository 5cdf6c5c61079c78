// Stand-in for the OneWay SDK's string helpers.
package mobi.oneway.sdk.util;

import android.text.TextUtils;

public class StringUtil {
    public static String join(String separator, Object[] parts) {
        return TextUtils.join(separator, parts);
    }
}
