// Vungle stand-in.
package com.vungle.publisher;

public final class LocalAdPlay_MembersInjector extends com.vungle.publisher.inject.Injector {}
