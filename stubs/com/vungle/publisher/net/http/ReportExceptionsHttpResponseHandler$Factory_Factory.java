// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class ReportExceptionsHttpResponseHandler$Factory_Factory { public static dagger.internal.Factory<ReportExceptionsHttpResponseHandler.Factory> create(dagger.MembersInjector<ReportExceptionsHttpResponseHandler.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptionsHttpResponseHandler.Factory::new, m); } }
