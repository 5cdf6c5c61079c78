// Stand-in for the OneWay SDK's popup page client: the ad page client, with other schemes going out through the store intent.
package mobi.oneway.sdk.views;

import android.content.Intent;

import mobi.oneway.sdk.web.AdWebViewClient;

public class WebViewClientImpl extends AdWebViewClient {
    public WebViewClientImpl(boolean showPlayStoreButton, String adId, Intent playStoreIntent) {
        super(0, playStoreIntent);
    }
}
