// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class ReportExceptionsHttpRequest_Factory { public static dagger.internal.Factory<ReportExceptionsHttpRequest> create(dagger.MembersInjector<ReportExceptionsHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptionsHttpRequest::new, m); } }
