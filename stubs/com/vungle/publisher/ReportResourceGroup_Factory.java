// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportResourceGroup_Factory { public static dagger.internal.Factory<ReportResourceGroup> create(dagger.MembersInjector<ReportResourceGroup> m) { return com.vungle.publisher.inject.Injector.made(ReportResourceGroup::new, m); } }
