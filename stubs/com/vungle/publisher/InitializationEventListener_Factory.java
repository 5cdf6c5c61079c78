// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class InitializationEventListener_Factory { public static dagger.internal.Factory<InitializationEventListener> create(dagger.MembersInjector<InitializationEventListener> m) { return com.vungle.publisher.inject.Injector.made(InitializationEventListener::new, m); } }
