// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportRequestItem_Factory { public static dagger.internal.Factory<ReportRequestItem> create(dagger.MembersInjector<ReportRequestItem> m) { return com.vungle.publisher.inject.Injector.made(ReportRequestItem::new, m); } }
