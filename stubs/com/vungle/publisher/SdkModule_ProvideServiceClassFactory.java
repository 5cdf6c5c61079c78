// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkModule_ProvideServiceClassFactory { public static dagger.internal.Factory<Class> create(SdkModule m) { return () -> m.serviceClass; } }
