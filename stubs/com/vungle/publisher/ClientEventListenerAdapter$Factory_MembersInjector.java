// Vungle stand-in.
package com.vungle.publisher;

public final class ClientEventListenerAdapter$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
