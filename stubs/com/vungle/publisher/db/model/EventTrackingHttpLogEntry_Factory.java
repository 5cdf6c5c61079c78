// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class EventTrackingHttpLogEntry_Factory { public static dagger.internal.Factory<EventTrackingHttpLogEntry> create(dagger.MembersInjector<EventTrackingHttpLogEntry> m) { return com.vungle.publisher.inject.Injector.made(EventTrackingHttpLogEntry::new, m); } }
