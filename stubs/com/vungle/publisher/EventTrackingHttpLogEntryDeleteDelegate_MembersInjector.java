// Vungle stand-in.
package com.vungle.publisher;

public final class EventTrackingHttpLogEntryDeleteDelegate_MembersInjector extends com.vungle.publisher.inject.Injector {}
