// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingRequest_Factory { public static dagger.internal.Factory<TrackingRequest> create(dagger.MembersInjector<TrackingRequest> m) { return com.vungle.publisher.inject.Injector.made(TrackingRequest::new, m); } }
