// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public final class AdvertisingDeviceIdStrategy_Factory { public static dagger.internal.Factory<AdvertisingDeviceIdStrategy> create(dagger.MembersInjector<AdvertisingDeviceIdStrategy> m) { return com.vungle.publisher.inject.Injector.made(AdvertisingDeviceIdStrategy::new, m); } }
