// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ReportStreamingAdHttpRequest$Factory_Factory { public static dagger.internal.Factory<ReportStreamingAdHttpRequest.Factory> create(dagger.MembersInjector<ReportStreamingAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportStreamingAdHttpRequest.Factory::new, m); } }
