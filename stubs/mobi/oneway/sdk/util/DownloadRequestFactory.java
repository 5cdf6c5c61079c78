// Stand-in for the OneWay SDK's download request builder: an APK saved under Downloads.
package mobi.oneway.sdk.util;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

public class DownloadRequestFactory {
    public static DownloadManager.Request createRequest(String url, String title, String description, String fileName) {
        return new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(description)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    }
}
