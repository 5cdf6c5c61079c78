// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideDeviceFactory { public static dagger.internal.Factory<com.vungle.publisher.Device> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<com.vungle.publisher.env.AndroidDevice> a) { return a::get; } }
