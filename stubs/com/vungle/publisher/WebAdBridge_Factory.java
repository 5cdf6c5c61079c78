// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdBridge_Factory { public static dagger.internal.Factory<WebAdBridge> create(dagger.MembersInjector<WebAdBridge> m) { return com.vungle.publisher.inject.Injector.made(WebAdBridge::new, m); } }
