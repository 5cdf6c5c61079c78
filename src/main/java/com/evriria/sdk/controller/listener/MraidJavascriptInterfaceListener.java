/*
 * The bridge asks this host for the current ad view on every call, so setAdView decides which view
 * all later page calls act on.
 */
package com.evriria.sdk.controller.listener;

import com.evriria.sdk.EvriRiaEvent;
import com.evriria.sdk.view.component.ASMraidWebView;

/** The host of an MRAID ad view: keeps the view that the page's bridge works on and hears its events. */
public interface MraidJavascriptInterfaceListener {
    void setAdView(ASMraidWebView adView);

    ASMraidWebView getAdView();

    void fireMraidEvent(EvriRiaEvent event);

    /** The view was given its default, resized or expanded size. */
    void onSizeChange();
}
