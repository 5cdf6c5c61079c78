// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class ReportExceptionsHttpRequest$Factory_Factory { public static dagger.internal.Factory<ReportExceptionsHttpRequest.Factory> create(dagger.MembersInjector<ReportExceptionsHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptionsHttpRequest.Factory::new, m); } }
