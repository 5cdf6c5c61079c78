// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class RequestDeviceInfo_Factory { public static dagger.internal.Factory<RequestDeviceInfo> create(dagger.MembersInjector<RequestDeviceInfo> m) { return com.vungle.publisher.inject.Injector.made(RequestDeviceInfo::new, m); } }
