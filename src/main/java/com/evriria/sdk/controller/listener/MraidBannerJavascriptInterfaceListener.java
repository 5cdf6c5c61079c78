/*
 * A listener of this type makes MraidJavascriptInterface report the placement as inline rather
 * than interstitial.
 */
package com.evriria.sdk.controller.listener;

/** The host of an MRAID banner (an inline ad), which also closes the banner's resized or expanded form. */
public interface MraidBannerJavascriptInterfaceListener extends MraidJavascriptInterfaceListener {
    void closeResizedBanner();
}
