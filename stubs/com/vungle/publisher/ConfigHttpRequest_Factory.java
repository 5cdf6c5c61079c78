// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigHttpRequest_Factory { public static dagger.internal.Factory<ConfigHttpRequest> create(dagger.MembersInjector<ConfigHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(ConfigHttpRequest::new, m); } }
