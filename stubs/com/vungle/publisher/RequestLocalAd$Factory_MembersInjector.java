// Vungle stand-in.
package com.vungle.publisher;

public final class RequestLocalAd$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
