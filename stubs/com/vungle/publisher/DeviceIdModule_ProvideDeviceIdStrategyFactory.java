// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Returns a's fetcher without calling m, unlike Dagger, which calls the module's method.
 */
public final class DeviceIdModule_ProvideDeviceIdStrategyFactory { public static dagger.internal.Factory<com.vungle.publisher.env.AndroidDevice.DeviceIdStrategy> create(DeviceIdModule m, javax.inject.Provider<DeviceIdFetcher> a) { return a::get; } }
