// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DeviceStatusInfo_Factory { public static dagger.internal.Factory<DeviceStatusInfo> create(dagger.MembersInjector<DeviceStatusInfo> m) { return com.vungle.publisher.inject.Injector.made(DeviceStatusInfo::new, m); } }
