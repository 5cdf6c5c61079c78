// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestConfigHttpRequest_Factory { public static dagger.internal.Factory<RequestConfigHttpRequest> create(dagger.MembersInjector<RequestConfigHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(RequestConfigHttpRequest::new, m); } }
