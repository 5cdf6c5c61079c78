// Vungle stand-in.
package com.vungle.publisher;

public final class ReportLocalAdHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
