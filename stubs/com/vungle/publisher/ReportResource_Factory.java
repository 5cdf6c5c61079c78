// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportResource_Factory { public static dagger.internal.Factory<ReportResource> create(dagger.MembersInjector<ReportResource> m) { return com.vungle.publisher.inject.Injector.made(ReportResource::new, m); } }
