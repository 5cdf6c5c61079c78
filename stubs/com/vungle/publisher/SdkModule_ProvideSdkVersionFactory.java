// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The context provider is never called, and the module's sdkVersion field is returned directly,
 * unlike a Dagger-generated factory, which passes the provider's value to m.provideSdkVersion.
 */
public final class SdkModule_ProvideSdkVersionFactory { public static dagger.internal.Factory<String> create(SdkModule m, javax.inject.Provider<android.content.Context> a) { return () -> m.sdkVersion; } }
