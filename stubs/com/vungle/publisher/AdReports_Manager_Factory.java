// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdReports_Manager_Factory { public static dagger.internal.Factory<AdReports.Manager> create(dagger.MembersInjector<AdReports.Manager> m) { return com.vungle.publisher.inject.Injector.made(AdReports.Manager::new, m); } }
