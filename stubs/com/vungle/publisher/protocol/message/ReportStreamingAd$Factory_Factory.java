// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportStreamingAd$Factory_Factory { public static dagger.internal.Factory<ReportStreamingAd.Factory> create(dagger.MembersInjector<ReportStreamingAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportStreamingAd.Factory::new, m); } }
