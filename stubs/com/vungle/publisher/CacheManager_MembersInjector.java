// Vungle stand-in.
package com.vungle.publisher;

public final class CacheManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
