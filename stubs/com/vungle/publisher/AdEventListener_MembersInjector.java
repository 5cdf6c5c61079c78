// Vungle stand-in.
package com.vungle.publisher;

public final class AdEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
