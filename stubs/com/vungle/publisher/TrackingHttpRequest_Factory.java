// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingHttpRequest_Factory { public static dagger.internal.Factory<TrackingHttpRequest> create(dagger.MembersInjector<TrackingHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(TrackingHttpRequest::new, m); } }
