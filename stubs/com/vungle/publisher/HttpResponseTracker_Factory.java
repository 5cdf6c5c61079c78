// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class HttpResponseTracker_Factory { public static dagger.internal.Factory<HttpResponseTracker> create(dagger.MembersInjector<HttpResponseTracker> m) { return com.vungle.publisher.inject.Injector.made(HttpResponseTracker::new, m); } }
