// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class WebViewFactory_Factory { public static dagger.internal.Factory<WebViewFactory> create(dagger.MembersInjector<WebViewFactory> m) { return com.vungle.publisher.inject.Injector.made(WebViewFactory::new, m); } }
