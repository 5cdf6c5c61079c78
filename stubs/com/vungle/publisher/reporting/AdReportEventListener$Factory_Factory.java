// Stand-in for Vungle's type of this name.
package com.vungle.publisher.reporting;

public final class AdReportEventListener$Factory_Factory { public static dagger.internal.Factory<AdReportEventListener.Factory> create(dagger.MembersInjector<AdReportEventListener.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdReportEventListener.Factory::new, m); } }
