// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and the provider's value is returned as is, whereas a Dagger-generated
 * factory passes it through m.provideNetworkStatus.
 */
public final class SdkModule_ProvideNetworkStatusFactory { public static dagger.internal.Factory<NetworkStatus> create(SdkModule m, javax.inject.Provider<NetworkInfo> a) { return a::get; } }
