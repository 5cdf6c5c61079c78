// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SafeBundleAdConfigFactory_Factory { public static dagger.internal.Factory<SafeBundleAdConfigFactory> create(dagger.MembersInjector<SafeBundleAdConfigFactory> m) { return com.vungle.publisher.inject.Injector.made(SafeBundleAdConfigFactory::new, m); } }
