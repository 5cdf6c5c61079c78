// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EventTrackingUrl_Factory { public static dagger.internal.Factory<EventTrackingUrl> create(dagger.MembersInjector<EventTrackingUrl> m) { return com.vungle.publisher.inject.Injector.made(EventTrackingUrl::new, m); } }
