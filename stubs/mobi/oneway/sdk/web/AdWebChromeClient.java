// Stand-in for the OneWay SDK's ad page chrome client: logs the page's console.
package mobi.oneway.sdk.web;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import mobi.oneway.sdk.util.SdkLog;

public class AdWebChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        SdkLog.d("ad page: ", message.message());
        return true;
    }
}
