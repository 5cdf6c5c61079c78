// Stand-in for the OneWay SDK's body encoding for the web app: Base64.
package mobi.oneway.sdk.util;

import android.util.Base64;

public class CodecUtil {
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
