// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and the provider's value is returned as is, whereas a Dagger-generated
 * factory passes it through m.provideCacheManager.
 */
public final class SdkModule_ProvideCacheManagerFactory { public static dagger.internal.Factory<CacheManager> create(SdkModule m, javax.inject.Provider<FileCacheManager> a) { return a::get; } }
