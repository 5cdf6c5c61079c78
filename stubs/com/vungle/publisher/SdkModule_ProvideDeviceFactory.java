// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and the provider's value is returned as is, whereas a Dagger-generated
 * factory passes it through m.provideDevice.
 */
public final class SdkModule_ProvideDeviceFactory { public static dagger.internal.Factory<Device> create(SdkModule m, javax.inject.Provider<com.vungle.publisher.env.AndroidDevice> a) { return a::get; } }
