// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkModule_ProvideWrapperFrameworkVersionFactory { public static dagger.internal.Factory<String> create(SdkModule m) { return () -> m.wrapperFrameworkVersion; } }
