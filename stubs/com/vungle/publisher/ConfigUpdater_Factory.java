// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigUpdater_Factory { public static dagger.internal.Factory<ConfigUpdater> create(dagger.MembersInjector<ConfigUpdater> m) { return com.vungle.publisher.inject.Injector.made(ConfigUpdater::new, m); } }
