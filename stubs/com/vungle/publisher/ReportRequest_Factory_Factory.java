// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportRequest_Factory_Factory { public static dagger.internal.Factory<ReportRequest.Factory> create(dagger.MembersInjector<ReportRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportRequest.Factory::new, m); } }
