// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdEvents_Factory_Factory { public static dagger.internal.Factory<WebAdEvents.Factory> create(dagger.MembersInjector<WebAdEvents.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdEvents.Factory::new, m); } }
