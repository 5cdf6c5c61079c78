// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class ReportExceptionsHttpResponseHandler_Factory { public static dagger.internal.Factory<ReportExceptionsHttpResponseHandler> create(dagger.MembersInjector<ReportExceptionsHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptionsHttpResponseHandler::new, m); } }
