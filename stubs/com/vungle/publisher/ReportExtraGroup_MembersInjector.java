// Vungle stand-in.
package com.vungle.publisher;

public final class ReportExtraGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}
