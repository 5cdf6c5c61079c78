// Vungle stand-in.
package com.vungle.publisher;

public final class RequestAd$Demographic$Location$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
