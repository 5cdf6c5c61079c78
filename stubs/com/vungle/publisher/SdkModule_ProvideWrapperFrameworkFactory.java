// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkModule_ProvideWrapperFrameworkFactory { public static dagger.internal.Factory<com.vungle.publisher.env.WrapperFramework> create(SdkModule m) { return () -> m.wrapperFramework; } }
