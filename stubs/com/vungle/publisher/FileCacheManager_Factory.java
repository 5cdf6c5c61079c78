// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class FileCacheManager_Factory { public static dagger.internal.Factory<FileCacheManager> create(dagger.MembersInjector<FileCacheManager> m) { return com.vungle.publisher.inject.Injector.made(FileCacheManager::new, m); } }
