// Vungle stand-in.
package com.vungle.publisher;

public final class VunglePubBase_MembersInjector extends com.vungle.publisher.inject.Injector {}
