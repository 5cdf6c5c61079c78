/*
 * Stand-in for an MRAID banner and the app that places it: the banner page (mraid-banner.html beside
 * this file), the calls that its script makes through mraid.js (no page script runs here), and the
 * host of the banner view, which keeps what the view tells it.
 */
package com.sysato.standin;

import com.evriria.sdk.EvriRiaEvent;
import com.evriria.sdk.controller.listener.MraidBannerJavascriptInterfaceListener;
import com.evriria.sdk.controller.listener.OnSetOrientationPropertiesListener;
import com.evriria.sdk.view.component.ASMraidWebView;
import com.evriria.sdk.view.component.MraidJavascriptInterface;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class MraidBanner {
    /** Where the page comes from. */
    public static final String BASE_URL = "http://ads.example/";

    private MraidBanner() {
    }

    /** The banner view's host: keeps each event, size change and orientation that it hears. */
    public static class Host implements MraidBannerJavascriptInterfaceListener, OnSetOrientationPropertiesListener {
        public final List<String> heard = new ArrayList<>();
        private ASMraidWebView adView;

        @Override public void setAdView(ASMraidWebView adView) { this.adView = adView; }
        @Override public ASMraidWebView getAdView() { return adView; }
        @Override public void fireMraidEvent(EvriRiaEvent event) { heard.add(event.name()); }
        @Override public void onSizeChange() { heard.add("size"); }
        @Override public void closeResizedBanner() { heard.add("closeResizedBanner"); }
        @Override public void onSetOrientationProperties(boolean allow, String force) { heard.add("orientation " + allow + " " + force); }
    }

    public static String page() throws IOException {
        return new String(Files.readAllBytes(Paths.get(System.getProperty("basedir", "."),
                "stubs/com/sysato/standin/mraid-banner.html")), StandardCharsets.UTF_8);
    }

    /**
     * The page's life in the view, in order: it has loaded (the view readies mraid), its ready
     * listener expands it, and its timer closes it.
     */
    public static void play(ASMraidWebView view, MraidJavascriptInterface bridge) {
        // Here onPageFinished is called directly, followed at once by the expand and close calls
        // that the page's script would otherwise make through mraid.js; on Android, a WebView
        // calls onPageFinished itself when a page load ends.
        view.getWebViewClient().onPageFinished(view, BASE_URL);
        // mraid.expand() sends the expand properties that are set, and no url.
        bridge.expand("{\"useCustomClose\":false,\"isModal\":true}", "undefined");
        bridge.close();
    }
}
