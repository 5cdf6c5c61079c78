// Stand-in for Vungle's type of this name.
package com.vungle.publisher.file;

public final class CacheManager_Factory { public static dagger.internal.Factory<CacheManager> create(dagger.MembersInjector<CacheManager> m) { return com.vungle.publisher.inject.Injector.made(CacheManager::new, m); } }
