// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdView_Factory_Factory { public static dagger.internal.Factory<WebAdView.Factory> create(dagger.MembersInjector<WebAdView.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdView.Factory::new, m); } }
