// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideNetworkFactory { public static dagger.internal.Factory<com.vungle.publisher.Network> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<com.vungle.publisher.net.AndroidNetwork> a) { return a::get; } }
