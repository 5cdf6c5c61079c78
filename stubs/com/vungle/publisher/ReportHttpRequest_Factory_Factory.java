// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportHttpRequest_Factory_Factory { public static dagger.internal.Factory<ReportHttpRequest.Factory> create(dagger.MembersInjector<ReportHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportHttpRequest.Factory::new, m); } }
