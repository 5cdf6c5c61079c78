// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestLocalAdHttpResponseHandler_Factory { public static dagger.internal.Factory<RequestLocalAdHttpResponseHandler> create(dagger.MembersInjector<RequestLocalAdHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(RequestLocalAdHttpResponseHandler::new, m); } }
