// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkConfig_Factory { public static dagger.internal.Factory<SdkConfig> create(dagger.MembersInjector<SdkConfig> m) { return com.vungle.publisher.inject.Injector.made(SdkConfig::new, m); } }
