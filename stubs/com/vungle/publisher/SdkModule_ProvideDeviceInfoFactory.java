// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Ignores module m, unlike Dagger, which calls the module's provides method.
 */
public final class SdkModule_ProvideDeviceInfoFactory extends com.vungle.publisher.inject.Injector { public static dagger.internal.Factory<DeviceInfo> create(SdkModule m, javax.inject.Provider<android.content.Context> a, javax.inject.Provider<com.vungle.publisher.env.WrapperFramework> b) { return made(DeviceInfo::new, create(a, b)); } }
