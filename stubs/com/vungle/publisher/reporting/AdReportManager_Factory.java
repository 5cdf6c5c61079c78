// Stand-in for Vungle's type of this name.
package com.vungle.publisher.reporting;

public final class AdReportManager_Factory { public static dagger.internal.Factory<AdReportManager> create(dagger.MembersInjector<AdReportManager> m) { return com.vungle.publisher.inject.Injector.made(AdReportManager::new, m); } }
