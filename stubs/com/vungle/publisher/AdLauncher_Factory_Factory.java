// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdLauncher_Factory_Factory { public static dagger.internal.Factory<AdLauncher.Factory> create(dagger.MembersInjector<AdLauncher.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdLauncher.Factory::new, m); } }
