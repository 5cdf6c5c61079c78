// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and the preferences are opened here, whereas a Dagger-generated factory
 * calls m.provideSharedPreferences with the provider's context.
 */
public final class SdkModule_ProvideSharedPreferencesFactory { public static dagger.internal.Factory<android.content.SharedPreferences> create(SdkModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSharedPreferences("vungle", 0); } }
