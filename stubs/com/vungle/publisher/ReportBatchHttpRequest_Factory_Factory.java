// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportBatchHttpRequest_Factory_Factory { public static dagger.internal.Factory<ReportBatchHttpRequest.Factory> create(dagger.MembersInjector<ReportBatchHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportBatchHttpRequest.Factory::new, m); } }
