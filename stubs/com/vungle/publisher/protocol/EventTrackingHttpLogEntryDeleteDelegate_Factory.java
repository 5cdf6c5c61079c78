// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class EventTrackingHttpLogEntryDeleteDelegate_Factory { public static dagger.internal.Factory<EventTrackingHttpLogEntryDeleteDelegate> create(dagger.MembersInjector<EventTrackingHttpLogEntryDeleteDelegate> m) { return com.vungle.publisher.inject.Injector.made(EventTrackingHttpLogEntryDeleteDelegate::new, m); } }
