// Vungle stand-in.
package com.vungle.publisher;

public final class FullScreenAdActivity$AdEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
