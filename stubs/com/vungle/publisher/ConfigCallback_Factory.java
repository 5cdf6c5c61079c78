// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigCallback_Factory { public static dagger.internal.Factory<ConfigCallback> create(dagger.MembersInjector<ConfigCallback> m) { return com.vungle.publisher.inject.Injector.made(ConfigCallback::new, m); } }
