// Vungle stand-in.
package com.vungle.publisher;

public final class EventBus_Factory { public static dagger.internal.Factory<EventBus> create() { return EventBus::new; } }
