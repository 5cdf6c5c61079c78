// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingRequest_Factory_Factory { public static dagger.internal.Factory<TrackingRequest.Factory> create(dagger.MembersInjector<TrackingRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(TrackingRequest.Factory::new, m); } }
