// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportLocalAd$Factory$PlayFactory_Factory { public static dagger.internal.Factory<ReportLocalAd.Factory.PlayFactory> create(dagger.MembersInjector<ReportLocalAd.Factory.PlayFactory> m) { return com.vungle.publisher.inject.Injector.made(ReportLocalAd.Factory.PlayFactory::new, m); } }
