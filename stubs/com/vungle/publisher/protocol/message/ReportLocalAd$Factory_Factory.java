// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportLocalAd$Factory_Factory { public static dagger.internal.Factory<ReportLocalAd.Factory> create(dagger.MembersInjector<ReportLocalAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportLocalAd.Factory::new, m); } }
