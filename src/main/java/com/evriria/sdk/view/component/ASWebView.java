/*
 * A base web view in which every loadDataWithBaseURL call goes through the overridable processData
 * hook, so a subclass can rewrite creative markup before WebView receives it.
 */
package com.evriria.sdk.view.component;

import android.content.Context;
import android.webkit.WebView;

/** A web view for ad creatives: JavaScript on, and creative data passed through processData before it loads. */
public class ASWebView extends WebView {
    public ASWebView(Context context) {
        super(context);
        // JavaScript is switched on at construction, before any creative loads.
        getSettings().setJavaScriptEnabled(true);
    }

    /** Prepares the creative's data before it loads; unchanged unless a subclass says otherwise. */
    protected String processData(String data) {
        return data;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, processData(data), mimeType, encoding, historyUrl);
    }
}
