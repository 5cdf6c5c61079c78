// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.controller;

public final class WebViewConfig_Factory { public static dagger.internal.Factory<WebViewConfig> create(dagger.MembersInjector<WebViewConfig> m) { return com.vungle.publisher.inject.Injector.made(WebViewConfig::new, m); } }
