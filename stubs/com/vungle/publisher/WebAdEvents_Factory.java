// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdEvents_Factory { public static dagger.internal.Factory<WebAdEvents> create(dagger.MembersInjector<WebAdEvents> m) { return com.vungle.publisher.inject.Injector.made(WebAdEvents::new, m); } }
