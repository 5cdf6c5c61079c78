// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Ignores m and asks the context directly, unlike Dagger's factory, which calls the module.
 */
public final class DeviceIdModule_ProvideWifiManagerFactory { public static dagger.internal.Factory<android.net.wifi.WifiManager> create(DeviceIdModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSystemService(android.net.wifi.WifiManager.class); } }
