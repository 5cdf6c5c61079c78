// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportExtraGroup_Factory { public static dagger.internal.Factory<ReportExtraGroup> create(dagger.MembersInjector<ReportExtraGroup> m) { return com.vungle.publisher.inject.Injector.made(ReportExtraGroup::new, m); } }
