// Vungle stand-in.
package com.vungle.publisher;

public final class DeviceIdFetcher_Factory { public static dagger.internal.Factory<DeviceIdFetcher> create(dagger.MembersInjector<DeviceIdFetcher> m) { return com.vungle.publisher.inject.Injector.made(DeviceIdFetcher::new, m); } }
