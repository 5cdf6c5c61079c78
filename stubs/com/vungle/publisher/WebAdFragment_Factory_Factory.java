// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdFragment_Factory_Factory { public static dagger.internal.Factory<WebAdFragment.Factory> create(dagger.MembersInjector<WebAdFragment.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdFragment.Factory::new, m); } }
