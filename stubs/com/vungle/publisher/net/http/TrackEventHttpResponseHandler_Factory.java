// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class TrackEventHttpResponseHandler_Factory { public static dagger.internal.Factory<TrackEventHttpResponseHandler> create(dagger.MembersInjector<TrackEventHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(TrackEventHttpResponseHandler::new, m); } }
