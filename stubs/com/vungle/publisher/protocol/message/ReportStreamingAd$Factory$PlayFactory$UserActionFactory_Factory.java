// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportStreamingAd$Factory$PlayFactory$UserActionFactory_Factory { public static dagger.internal.Factory<ReportStreamingAd.Factory.PlayFactory.UserActionFactory> create(dagger.MembersInjector<ReportStreamingAd.Factory.PlayFactory.UserActionFactory> m) { return com.vungle.publisher.inject.Injector.made(ReportStreamingAd.Factory.PlayFactory.UserActionFactory::new, m); } }
