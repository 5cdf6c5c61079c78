// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportExtra_Factory_Factory { public static dagger.internal.Factory<ReportExtra.Factory> create(dagger.MembersInjector<ReportExtra.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportExtra.Factory::new, m); } }
