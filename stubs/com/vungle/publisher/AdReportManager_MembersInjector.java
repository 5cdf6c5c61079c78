// Vungle stand-in.
package com.vungle.publisher;

public final class AdReportManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
