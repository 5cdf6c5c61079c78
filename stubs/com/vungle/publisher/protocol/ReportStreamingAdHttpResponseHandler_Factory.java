// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ReportStreamingAdHttpResponseHandler_Factory { public static dagger.internal.Factory<ReportStreamingAdHttpResponseHandler> create(dagger.MembersInjector<ReportStreamingAdHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(ReportStreamingAdHttpResponseHandler::new, m); } }
