// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class AdReportExtra$Factory_Factory { public static dagger.internal.Factory<AdReportExtra.Factory> create(dagger.MembersInjector<AdReportExtra.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdReportExtra.Factory::new, m); } }
