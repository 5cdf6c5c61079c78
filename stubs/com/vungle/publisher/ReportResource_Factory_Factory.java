// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportResource_Factory_Factory { public static dagger.internal.Factory<ReportResource.Factory> create(dagger.MembersInjector<ReportResource.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportResource.Factory::new, m); } }
