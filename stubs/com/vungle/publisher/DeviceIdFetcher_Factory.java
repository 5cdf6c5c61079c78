// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DeviceIdFetcher_Factory { public static dagger.internal.Factory<DeviceIdFetcher> create(dagger.MembersInjector<DeviceIdFetcher> m) { return com.vungle.publisher.inject.Injector.made(DeviceIdFetcher::new, m); } }
