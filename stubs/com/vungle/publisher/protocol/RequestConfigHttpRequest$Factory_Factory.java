// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestConfigHttpRequest$Factory_Factory { public static dagger.internal.Factory<RequestConfigHttpRequest.Factory> create(dagger.MembersInjector<RequestConfigHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestConfigHttpRequest.Factory::new, m); } }
