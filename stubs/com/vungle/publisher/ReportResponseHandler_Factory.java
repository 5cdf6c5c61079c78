// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportResponseHandler_Factory { public static dagger.internal.Factory<ReportResponseHandler> create(dagger.MembersInjector<ReportResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(ReportResponseHandler::new, m); } }
