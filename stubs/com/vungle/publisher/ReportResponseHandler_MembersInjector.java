// Vungle stand-in.
package com.vungle.publisher;

public final class ReportResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
