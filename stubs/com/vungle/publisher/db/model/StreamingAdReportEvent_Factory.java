// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAdReportEvent_Factory { public static dagger.internal.Factory<StreamingAdReportEvent> create(dagger.MembersInjector<StreamingAdReportEvent> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdReportEvent::new, m); } }
