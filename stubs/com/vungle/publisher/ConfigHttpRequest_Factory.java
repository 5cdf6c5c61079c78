// Vungle stand-in.
package com.vungle.publisher;

public final class ConfigHttpRequest_Factory { public static dagger.internal.Factory<ConfigHttpRequest> create(dagger.MembersInjector<ConfigHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(ConfigHttpRequest::new, m); } }
