// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class AdReportExtra_Factory { public static dagger.internal.Factory<AdReportExtra> create(dagger.MembersInjector<AdReportExtra> m) { return com.vungle.publisher.inject.Injector.made(AdReportExtra::new, m); } }
