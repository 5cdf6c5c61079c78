// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportStatus_Factory_Factory { public static dagger.internal.Factory<ReportStatus.Factory> create(dagger.MembersInjector<ReportStatus.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportStatus.Factory::new, m); } }
