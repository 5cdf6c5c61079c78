// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpTransport_Factory { public static dagger.internal.Factory<HttpTransport> create(dagger.MembersInjector<HttpTransport> m) { return com.vungle.publisher.inject.Injector.made(HttpTransport::new, m); } }
