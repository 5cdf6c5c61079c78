// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigRequest_Factory { public static dagger.internal.Factory<ConfigRequest> create(dagger.MembersInjector<ConfigRequest> m) { return com.vungle.publisher.inject.Injector.made(ConfigRequest::new, m); } }
