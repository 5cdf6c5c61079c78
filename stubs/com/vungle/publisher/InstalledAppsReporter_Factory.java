// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class InstalledAppsReporter_Factory { public static dagger.internal.Factory<InstalledAppsReporter> create(dagger.MembersInjector<InstalledAppsReporter> m) { return com.vungle.publisher.inject.Injector.made(InstalledAppsReporter::new, m); } }
