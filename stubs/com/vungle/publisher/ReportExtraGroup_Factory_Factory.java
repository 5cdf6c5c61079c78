// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportExtraGroup_Factory_Factory { public static dagger.internal.Factory<ReportExtraGroup.Factory> create(dagger.MembersInjector<ReportExtraGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportExtraGroup.Factory::new, m); } }
