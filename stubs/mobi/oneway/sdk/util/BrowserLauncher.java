// Stand-in for the OneWay SDK's browser opener.
package mobi.oneway.sdk.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class BrowserLauncher {
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
