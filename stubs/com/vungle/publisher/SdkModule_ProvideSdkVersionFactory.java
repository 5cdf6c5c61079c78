// Vungle stand-in.
package com.vungle.publisher;

public final class SdkModule_ProvideSdkVersionFactory { public static dagger.internal.Factory<String> create(SdkModule m, javax.inject.Provider<android.content.Context> a) { return () -> m.sdkVersion; } }
