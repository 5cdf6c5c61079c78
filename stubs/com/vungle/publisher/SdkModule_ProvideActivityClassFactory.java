// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The module is ignored and a fixed class is returned, unlike a Dagger-generated factory, which
 * returns whatever m.provideActivityClass() gives.
 */
public final class SdkModule_ProvideActivityClassFactory { public static dagger.internal.Factory<Class> create(SdkModule m) { return () -> FullScreenAdActivity.class; } }
