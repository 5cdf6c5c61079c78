// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAd$DeviceInfo$Factory_Factory { public static dagger.internal.Factory<RequestAd.DeviceInfo.Factory> create(dagger.MembersInjector<RequestAd.DeviceInfo.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAd.DeviceInfo.Factory::new, m); } }
