// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportExtra_Factory { public static dagger.internal.Factory<ReportExtra> create(dagger.MembersInjector<ReportExtra> m) { return com.vungle.publisher.inject.Injector.made(ReportExtra::new, m); } }
