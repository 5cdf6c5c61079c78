// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestStreamingAdHttpResponseHandler_Factory { public static dagger.internal.Factory<RequestStreamingAdHttpResponseHandler> create(dagger.MembersInjector<RequestStreamingAdHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(RequestStreamingAdHttpResponseHandler::new, m); } }
