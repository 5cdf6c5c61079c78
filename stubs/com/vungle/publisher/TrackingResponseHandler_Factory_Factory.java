// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingResponseHandler_Factory_Factory { public static dagger.internal.Factory<TrackingResponseHandler.Factory> create(dagger.MembersInjector<TrackingResponseHandler.Factory> m) { return com.vungle.publisher.inject.Injector.made(TrackingResponseHandler.Factory::new, m); } }
