// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingHttpRequest_Factory_Factory { public static dagger.internal.Factory<TrackingHttpRequest.Factory> create(dagger.MembersInjector<TrackingHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(TrackingHttpRequest.Factory::new, m); } }
