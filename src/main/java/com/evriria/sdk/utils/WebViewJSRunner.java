/*
 * Queues the script onto the web view's own thread, because WebView methods must be called there.
 * The script's result is discarded.
 */
package com.evriria.sdk.utils;

import android.webkit.WebView;

public final class WebViewJSRunner {
    private WebViewJSRunner() {
    }

    /** Runs the script in the web view's page, on the UI thread, from whatever thread calls. */
    public static void runIt(final WebView webView, final String script) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
