// Vungle stand-in.
package com.vungle.publisher;

public final class AppStateEvent_MembersInjector extends com.vungle.publisher.inject.Injector {}
