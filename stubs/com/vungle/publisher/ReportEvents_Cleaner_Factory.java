// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportEvents_Cleaner_Factory { public static dagger.internal.Factory<ReportEvents.Cleaner> create(dagger.MembersInjector<ReportEvents.Cleaner> m) { return com.vungle.publisher.inject.Injector.made(ReportEvents.Cleaner::new, m); } }
