// Vungle stand-in.
package com.vungle.publisher;

public final class ReportExtra_MembersInjector extends com.vungle.publisher.inject.Injector {}
