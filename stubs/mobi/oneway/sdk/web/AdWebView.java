// Stand-in for the OneWay SDK's ad page web view: the same web view as the bridge's.
package mobi.oneway.sdk.web;

import android.content.Context;

import mobi.oneway.sdk.bridge.CustomWebView;

public class AdWebView extends CustomWebView {
    public AdWebView(Context context, boolean scriptsEnabled) {
        super(context, scriptsEnabled);
    }
}
