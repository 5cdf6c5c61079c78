// Stand-in for Vungle's type of this name.
package com.vungle.publisher.event;

public final class ClientEventListenerAdapter_Factory { public static dagger.internal.Factory<ClientEventListenerAdapter> create(dagger.MembersInjector<ClientEventListenerAdapter> m) { return com.vungle.publisher.inject.Injector.made(ClientEventListenerAdapter::new, m); } }
