// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EventTracking_Factory_Factory { public static dagger.internal.Factory<EventTracking.Factory> create(dagger.MembersInjector<EventTracking.Factory> m) { return com.vungle.publisher.inject.Injector.made(EventTracking.Factory::new, m); } }
