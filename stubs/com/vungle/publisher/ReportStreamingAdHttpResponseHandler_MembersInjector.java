// Vungle stand-in.
package com.vungle.publisher;

public final class ReportStreamingAdHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
