// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class EventTracking$Factory_Factory { public static dagger.internal.Factory<EventTracking.Factory> create(dagger.MembersInjector<EventTracking.Factory> m) { return com.vungle.publisher.inject.Injector.made(EventTracking.Factory::new, m); } }
