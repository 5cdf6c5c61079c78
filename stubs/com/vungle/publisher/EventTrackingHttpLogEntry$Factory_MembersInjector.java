// Vungle stand-in.
package com.vungle.publisher;

public final class EventTrackingHttpLogEntry$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
