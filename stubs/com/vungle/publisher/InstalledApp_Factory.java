// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class InstalledApp_Factory { public static dagger.internal.Factory<InstalledApp> create(dagger.MembersInjector<InstalledApp> m) { return com.vungle.publisher.inject.Injector.made(InstalledApp::new, m); } }
