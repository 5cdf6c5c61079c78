// Vungle stand-in.
package com.vungle.publisher;

public final class FileCacheManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
