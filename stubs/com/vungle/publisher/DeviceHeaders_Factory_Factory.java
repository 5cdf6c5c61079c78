// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DeviceHeaders_Factory_Factory { public static dagger.internal.Factory<DeviceHeaders.Factory> create(dagger.MembersInjector<DeviceHeaders.Factory> m) { return com.vungle.publisher.inject.Injector.made(DeviceHeaders.Factory::new, m); } }
