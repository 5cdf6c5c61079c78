// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideFullScreenAdActivityClassFactory { public static dagger.internal.Factory<Class> create(com.vungle.publisher.CoreModule m) { return () -> com.vungle.publisher.FullScreenAdActivity.class; } }
