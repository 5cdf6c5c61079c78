// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

/**
 * Ignores m, unlike Dagger, whose factory calls the module's provides method.
 */
public final class IdStrategyModule_ProvideDeviceIdStrategyFactory { public static dagger.internal.Factory<com.vungle.publisher.env.AndroidDevice.DeviceIdStrategy> create(com.vungle.publisher.IdStrategyModule m, javax.inject.Provider<com.vungle.publisher.env.AdvertisingDeviceIdStrategy> a) { return a::get; } }
