// Vungle stand-in.
package com.vungle.publisher;

public final class AdReportExtra$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
