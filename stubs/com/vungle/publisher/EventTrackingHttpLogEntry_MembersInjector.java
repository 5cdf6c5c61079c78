// Vungle stand-in.
package com.vungle.publisher;

public final class EventTrackingHttpLogEntry_MembersInjector extends com.vungle.publisher.inject.Injector {}
