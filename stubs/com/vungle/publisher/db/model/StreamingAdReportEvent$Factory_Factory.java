// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAdReportEvent$Factory_Factory { public static dagger.internal.Factory<StreamingAdReportEvent.Factory> create(dagger.MembersInjector<StreamingAdReportEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdReportEvent.Factory::new, m); } }
