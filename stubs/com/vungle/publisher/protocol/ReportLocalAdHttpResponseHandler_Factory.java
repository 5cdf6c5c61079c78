// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ReportLocalAdHttpResponseHandler_Factory { public static dagger.internal.Factory<ReportLocalAdHttpResponseHandler> create(dagger.MembersInjector<ReportLocalAdHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(ReportLocalAdHttpResponseHandler::new, m); } }
