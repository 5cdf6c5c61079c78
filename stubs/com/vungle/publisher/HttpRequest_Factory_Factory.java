// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class HttpRequest_Factory_Factory { public static dagger.internal.Factory<HttpRequest.Factory> create(dagger.MembersInjector<HttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(HttpRequest.Factory::new, m); } }
