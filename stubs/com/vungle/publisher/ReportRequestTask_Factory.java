// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportRequestTask_Factory { public static dagger.internal.Factory<ReportRequestTask> create(dagger.MembersInjector<ReportRequestTask> m) { return com.vungle.publisher.inject.Injector.made(ReportRequestTask::new, m); } }
