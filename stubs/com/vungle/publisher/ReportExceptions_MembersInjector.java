// Vungle stand-in.
package com.vungle.publisher;

public final class ReportExceptions_MembersInjector extends com.vungle.publisher.inject.Injector {}
