// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpResponse$Factory_Factory { public static dagger.internal.Factory<HttpResponse.Factory> create(dagger.MembersInjector<HttpResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(HttpResponse.Factory::new, m); } }
