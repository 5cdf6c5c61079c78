// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestLocalAdResponse$Factory_Factory { public static dagger.internal.Factory<RequestLocalAdResponse.Factory> create(dagger.MembersInjector<RequestLocalAdResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestLocalAdResponse.Factory::new, m); } }
