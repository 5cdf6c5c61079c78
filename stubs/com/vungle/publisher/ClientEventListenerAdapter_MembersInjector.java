// Vungle stand-in.
package com.vungle.publisher;

public final class ClientEventListenerAdapter_MembersInjector extends com.vungle.publisher.inject.Injector {}
