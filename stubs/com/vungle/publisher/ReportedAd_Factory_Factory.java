// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportedAd_Factory_Factory { public static dagger.internal.Factory<ReportedAd.Factory> create(dagger.MembersInjector<ReportedAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportedAd.Factory::new, m); } }
