// Stand-in for Vungle's type of this name.
package com.vungle.publisher.reporting;

public final class AdReportEventListener_Factory { public static dagger.internal.Factory<AdReportEventListener> create(dagger.MembersInjector<AdReportEventListener> m) { return com.vungle.publisher.inject.Injector.made(AdReportEventListener::new, m); } }
