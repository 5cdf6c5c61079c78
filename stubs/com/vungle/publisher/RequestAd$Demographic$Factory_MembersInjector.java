// Vungle stand-in.
package com.vungle.publisher;

public final class RequestAd$Demographic$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
