// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportRetryHttpRequest_Factory_Factory { public static dagger.internal.Factory<ReportRetryHttpRequest.Factory> create(dagger.MembersInjector<ReportRetryHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportRetryHttpRequest.Factory::new, m); } }
