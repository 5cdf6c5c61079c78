// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Unlike Dagger's generated factory, this class doesn't implement Factory itself.
 */
public final class InitializationEventListener$InitialConfigUpdatedEventListener_Factory { public static dagger.internal.Factory<InitializationEventListener.InitialConfigUpdatedEventListener> create(dagger.MembersInjector<InitializationEventListener.InitialConfigUpdatedEventListener> m) { return com.vungle.publisher.inject.Injector.made(InitializationEventListener.InitialConfigUpdatedEventListener::new, m); } }
