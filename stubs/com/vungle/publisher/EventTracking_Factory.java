// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EventTracking_Factory { public static dagger.internal.Factory<EventTracking> create(dagger.MembersInjector<EventTracking> m) { return com.vungle.publisher.inject.Injector.made(EventTracking::new, m); } }
