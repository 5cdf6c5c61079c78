// Vungle stand-in.
package com.vungle.publisher;

public final class ReportResource_MembersInjector extends com.vungle.publisher.inject.Injector {}
