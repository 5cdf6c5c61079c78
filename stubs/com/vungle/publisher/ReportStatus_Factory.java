// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportStatus_Factory { public static dagger.internal.Factory<ReportStatus> create(dagger.MembersInjector<ReportStatus> m) { return com.vungle.publisher.inject.Injector.made(ReportStatus::new, m); } }
