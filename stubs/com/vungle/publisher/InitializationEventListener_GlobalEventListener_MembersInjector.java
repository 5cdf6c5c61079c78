// Vungle stand-in.
package com.vungle.publisher;

public final class InitializationEventListener_GlobalEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
