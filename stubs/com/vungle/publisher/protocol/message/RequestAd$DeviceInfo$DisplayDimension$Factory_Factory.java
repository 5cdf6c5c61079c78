// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAd$DeviceInfo$DisplayDimension$Factory_Factory { public static dagger.internal.Factory<RequestAd.DeviceInfo.DisplayDimension.Factory> create(dagger.MembersInjector<RequestAd.DeviceInfo.DisplayDimension.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAd.DeviceInfo.DisplayDimension.Factory::new, m); } }
