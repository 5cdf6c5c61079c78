// Vungle stand-in.
package com.vungle.publisher;

public final class AdPrefetcher_MembersInjector extends com.vungle.publisher.inject.Injector {}
