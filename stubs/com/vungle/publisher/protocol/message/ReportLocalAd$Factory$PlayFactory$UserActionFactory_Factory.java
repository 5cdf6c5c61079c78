// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportLocalAd$Factory$PlayFactory$UserActionFactory_Factory { public static dagger.internal.Factory<ReportLocalAd.Factory.PlayFactory.UserActionFactory> create(dagger.MembersInjector<ReportLocalAd.Factory.PlayFactory.UserActionFactory> m) { return com.vungle.publisher.inject.Injector.made(ReportLocalAd.Factory.PlayFactory.UserActionFactory::new, m); } }
