// Vungle stand-in.
package com.vungle.publisher;

public final class LocalAdReportEvent_MembersInjector extends com.vungle.publisher.inject.Injector {}
