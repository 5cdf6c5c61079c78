// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EventTrackingUrl_Factory_Factory { public static dagger.internal.Factory<EventTrackingUrl.Factory> create(dagger.MembersInjector<EventTrackingUrl.Factory> m) { return com.vungle.publisher.inject.Injector.made(EventTrackingUrl.Factory::new, m); } }
