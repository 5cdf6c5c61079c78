// Vungle stand-in.
package com.vungle.publisher;

public final class PlayEvent_MembersInjector extends com.vungle.publisher.inject.Injector {}
