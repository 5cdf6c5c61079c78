// Vungle stand-in.
package com.vungle.publisher.display.view;

public class WebViewFactory extends com.vungle.publisher.inject.Injected {}
