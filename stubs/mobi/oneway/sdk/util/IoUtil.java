// Stand-in for the OneWay SDK's stream and connection closing helpers.
package mobi.oneway.sdk.util;

import java.io.Closeable;
import java.net.HttpURLConnection;

public class IoUtil {
    public static void close(HttpURLConnection connection) {
        if (connection != null) connection.disconnect();
    }

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
