// Vungle stand-in.
package com.vungle.publisher;

public final class AdReportExtra_MembersInjector extends com.vungle.publisher.inject.Injector {}
