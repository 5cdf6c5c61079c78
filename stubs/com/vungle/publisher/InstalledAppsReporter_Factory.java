// Vungle stand-in.
package com.vungle.publisher;

public final class InstalledAppsReporter_Factory { public static dagger.internal.Factory<InstalledAppsReporter> create(dagger.MembersInjector<InstalledAppsReporter> m) { return com.vungle.publisher.inject.Injector.made(InstalledAppsReporter::new, m); } }
