// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class InstalledApp_Factory_Factory { public static dagger.internal.Factory<InstalledApp.Factory> create(dagger.MembersInjector<InstalledApp.Factory> m) { return com.vungle.publisher.inject.Injector.made(InstalledApp.Factory::new, m); } }
