// Vungle stand-in.
package com.vungle.publisher;

public final class InitializationEventListener$GlobalEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
