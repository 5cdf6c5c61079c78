// Stand-in for Vungle's type of this name.
package com.vungle.publisher.event;

public final class ClientEventListenerAdapter$Factory_Factory { public static dagger.internal.Factory<ClientEventListenerAdapter.Factory> create(dagger.MembersInjector<ClientEventListenerAdapter.Factory> m) { return com.vungle.publisher.inject.Injector.made(ClientEventListenerAdapter.Factory::new, m); } }
