// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class GlobalAdConfig_Factory { public static dagger.internal.Factory<GlobalAdConfig> create(dagger.MembersInjector<GlobalAdConfig> m) { return com.vungle.publisher.inject.Injector.made(GlobalAdConfig::new, m); } }
