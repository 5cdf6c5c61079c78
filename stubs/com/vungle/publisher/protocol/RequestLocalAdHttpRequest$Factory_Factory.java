// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestLocalAdHttpRequest$Factory_Factory { public static dagger.internal.Factory<RequestLocalAdHttpRequest.Factory> create(dagger.MembersInjector<RequestLocalAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestLocalAdHttpRequest.Factory::new, m); } }
