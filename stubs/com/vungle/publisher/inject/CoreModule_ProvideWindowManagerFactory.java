// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideWindowManagerFactory { public static dagger.internal.Factory<android.view.WindowManager> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSystemService(android.view.WindowManager.class); } }
