// Vungle stand-in.
package com.vungle.publisher;

public final class FullScreenAdActivity$AdEventListener$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
