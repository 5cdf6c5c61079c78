// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportResourceGroup_Factory_Factory { public static dagger.internal.Factory<ReportResourceGroup.Factory> create(dagger.MembersInjector<ReportResourceGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportResourceGroup.Factory::new, m); } }
