// Vungle stand-in.
package com.vungle.publisher;

public final class EventTracking_MembersInjector extends com.vungle.publisher.inject.Injector {}
