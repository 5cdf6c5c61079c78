// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class EventTrackingHttpLogEntry$Factory_Factory { public static dagger.internal.Factory<EventTrackingHttpLogEntry.Factory> create(dagger.MembersInjector<EventTrackingHttpLogEntry.Factory> m) { return com.vungle.publisher.inject.Injector.made(EventTrackingHttpLogEntry.Factory::new, m); } }
