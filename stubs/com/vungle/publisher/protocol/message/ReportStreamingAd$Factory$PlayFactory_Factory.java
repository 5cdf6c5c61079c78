// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportStreamingAd$Factory$PlayFactory_Factory { public static dagger.internal.Factory<ReportStreamingAd.Factory.PlayFactory> create(dagger.MembersInjector<ReportStreamingAd.Factory.PlayFactory> m) { return com.vungle.publisher.inject.Injector.made(ReportStreamingAd.Factory.PlayFactory::new, m); } }
