// Vungle stand-in.
package com.vungle.publisher;

public final class ReportExceptionsHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
