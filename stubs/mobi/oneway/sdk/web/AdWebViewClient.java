// Stand-in for the OneWay SDK's ad page client: web links stay in the view, other schemes go to their app.
package mobi.oneway.sdk.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mobi.oneway.sdk.util.SdkLog;

public class AdWebViewClient extends WebViewClient {
    private final int source;
    private final Intent outIntent;

    public AdWebViewClient(int source) {
        this(source, new Intent());
    }

    /** Other schemes open through the given intent. */
    protected AdWebViewClient(int source, Intent outIntent) {
        this.source = source;
        this.outIntent = outIntent;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) return false;
        try {
            view.getContext().startActivity(outIntent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (Exception e) {
            SdkLog.e("no app for " + url + " from page " + source, e);
        }
        return true;
    }
}
