// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideOldAdTempDirectoryFactory { public static dagger.internal.Factory<String> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getFilesDir().getPath(); } }
