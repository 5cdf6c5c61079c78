// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigHttpRequest_Factory_Factory { public static dagger.internal.Factory<ConfigHttpRequest.Factory> create(dagger.MembersInjector<ConfigHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ConfigHttpRequest.Factory::new, m); } }
