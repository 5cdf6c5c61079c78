// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ReportLocalAdHttpRequest$Factory_Factory { public static dagger.internal.Factory<ReportLocalAdHttpRequest.Factory> create(dagger.MembersInjector<ReportLocalAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportLocalAdHttpRequest.Factory::new, m); } }
