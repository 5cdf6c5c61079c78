// Stand-in for the OneWay SDK's popup page chrome client: hides the loading text once the page has loaded.
package mobi.oneway.sdk.views;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

public class WebChromeClientImpl extends WebChromeClient {
    private final TextView loadingText;

    public WebChromeClientImpl(TextView loadingText) {
        this.loadingText = loadingText;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        loadingText.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}
