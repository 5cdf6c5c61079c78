// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdReportEvent_Factory { public static dagger.internal.Factory<AdReportEvent> create(dagger.MembersInjector<AdReportEvent> m) { return com.vungle.publisher.inject.Injector.made(AdReportEvent::new, m); } }
