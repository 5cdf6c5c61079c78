// Vungle stand-in.
package com.vungle.publisher;

public final class AdReportEvent_MembersInjector extends com.vungle.publisher.inject.Injector {}
