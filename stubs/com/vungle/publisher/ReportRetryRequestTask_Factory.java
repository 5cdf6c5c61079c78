// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportRetryRequestTask_Factory { public static dagger.internal.Factory<ReportRetryRequestTask> create(dagger.MembersInjector<ReportRetryRequestTask> m) { return com.vungle.publisher.inject.Injector.made(ReportRetryRequestTask::new, m); } }
