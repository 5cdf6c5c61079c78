// Vungle stand-in.
package com.vungle.publisher;

public final class LocalAd_MembersInjector extends com.vungle.publisher.inject.Injector {}
