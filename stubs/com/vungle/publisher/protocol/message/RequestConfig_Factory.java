// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestConfig_Factory { public static dagger.internal.Factory<RequestConfig> create(dagger.MembersInjector<RequestConfig> m) { return com.vungle.publisher.inject.Injector.made(RequestConfig::new, m); } }
