// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class FireAndForgetHttpResponseHandler_Factory { public static dagger.internal.Factory<FireAndForgetHttpResponseHandler> create(dagger.MembersInjector<FireAndForgetHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(FireAndForgetHttpResponseHandler::new, m); } }
