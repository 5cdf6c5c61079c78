// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdReportEvent_Factory_Factory { public static dagger.internal.Factory<AdReportEvent.Factory> create(dagger.MembersInjector<AdReportEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdReportEvent.Factory::new, m); } }
