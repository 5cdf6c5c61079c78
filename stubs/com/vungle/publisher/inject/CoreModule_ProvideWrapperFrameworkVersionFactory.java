// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideWrapperFrameworkVersionFactory { public static dagger.internal.Factory<String> create(com.vungle.publisher.CoreModule m) { return () -> m.wrapperFrameworkVersion; } }
