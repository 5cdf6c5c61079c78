// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdLayout_Factory_Factory { public static dagger.internal.Factory<WebAdLayout.Factory> create(dagger.MembersInjector<WebAdLayout.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdLayout.Factory::new, m); } }
