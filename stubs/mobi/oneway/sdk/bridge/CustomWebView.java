// Stand-in for the OneWay SDK's web view: JavaScript and DOM storage on when asked.
package mobi.oneway.sdk.bridge;

import android.content.Context;
import android.webkit.WebView;

public class CustomWebView extends WebView {
    public CustomWebView(Context context, boolean scriptsEnabled) {
        super(context);
        getSettings().setJavaScriptEnabled(scriptsEnabled);
        getSettings().setDomStorageEnabled(scriptsEnabled);
    }
}
