// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Unlike Dagger's generated factory, this class doesn't implement Factory itself.
 */
public final class InitializationEventListener$GlobalEventListener_Factory { public static dagger.internal.Factory<InitializationEventListener.GlobalEventListener> create(dagger.MembersInjector<InitializationEventListener.GlobalEventListener> m) { return com.vungle.publisher.inject.Injector.made(InitializationEventListener.GlobalEventListener::new, m); } }
