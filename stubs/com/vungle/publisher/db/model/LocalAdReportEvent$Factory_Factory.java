// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAdReportEvent$Factory_Factory { public static dagger.internal.Factory<LocalAdReportEvent.Factory> create(dagger.MembersInjector<LocalAdReportEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAdReportEvent.Factory::new, m); } }
