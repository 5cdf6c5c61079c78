// Stand-in for Vungle's type of this name.
package com.vungle.publisher.event;

public final class EventBus_Factory { public static dagger.internal.Factory<EventBus> create() { return EventBus::new; } }
