// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideEnvSharedPreferencesFactory { public static dagger.internal.Factory<android.content.SharedPreferences> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSharedPreferences("vungle", 0); } }
