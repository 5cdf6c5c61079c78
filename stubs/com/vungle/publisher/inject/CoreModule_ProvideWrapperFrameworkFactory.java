// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideWrapperFrameworkFactory { public static dagger.internal.Factory<com.vungle.publisher.env.WrapperFramework> create(com.vungle.publisher.CoreModule m) { return () -> m.wrapperFramework; } }
