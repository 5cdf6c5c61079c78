// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportedAd_Factory { public static dagger.internal.Factory<ReportedAd> create(dagger.MembersInjector<ReportedAd> m) { return com.vungle.publisher.inject.Injector.made(ReportedAd::new, m); } }
