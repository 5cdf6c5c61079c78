// Vungle stand-in.
package com.vungle.publisher;

public final class AdReportEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
