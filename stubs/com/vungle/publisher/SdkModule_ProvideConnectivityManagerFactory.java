// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and the service is looked up here, whereas a Dagger-generated factory
 * calls m.provideConnectivityManager with the provider's context.
 */
public final class SdkModule_ProvideConnectivityManagerFactory { public static dagger.internal.Factory<android.net.ConnectivityManager> create(SdkModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSystemService(android.net.ConnectivityManager.class); } }
