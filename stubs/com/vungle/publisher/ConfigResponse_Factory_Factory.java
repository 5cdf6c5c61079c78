// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigResponse_Factory_Factory { public static dagger.internal.Factory<ConfigResponse.Factory> create(dagger.MembersInjector<ConfigResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(ConfigResponse.Factory::new, m); } }
