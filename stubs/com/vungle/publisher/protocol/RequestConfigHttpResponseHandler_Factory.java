// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestConfigHttpResponseHandler_Factory { public static dagger.internal.Factory<com.vungle.publisher.RequestConfigHttpResponseHandler> create(dagger.MembersInjector<com.vungle.publisher.RequestConfigHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(com.vungle.publisher.RequestConfigHttpResponseHandler::new, m); } }
