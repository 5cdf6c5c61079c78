// Vungle stand-in.
package com.vungle.publisher;

public final class SdkModule_ProvideServiceClassFactory { public static dagger.internal.Factory<Class> create(SdkModule m) { return () -> m.serviceClass; } }
