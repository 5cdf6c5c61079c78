// Vungle stand-in.
package com.vungle.publisher;

public final class InitializationEventListener_InitialConfigUpdatedEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
