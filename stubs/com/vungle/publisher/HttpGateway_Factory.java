// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class HttpGateway_Factory { public static dagger.internal.Factory<HttpGateway> create(dagger.MembersInjector<HttpGateway> m) { return com.vungle.publisher.inject.Injector.made(HttpGateway::new, m); } }
