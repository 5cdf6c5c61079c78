// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingResponseHandler_Factory { public static dagger.internal.Factory<TrackingResponseHandler> create(dagger.MembersInjector<TrackingResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(TrackingResponseHandler::new, m); } }
