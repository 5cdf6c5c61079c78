// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAdReportEvent_Factory { public static dagger.internal.Factory<LocalAdReportEvent> create(dagger.MembersInjector<LocalAdReportEvent> m) { return com.vungle.publisher.inject.Injector.made(LocalAdReportEvent::new, m); } }
