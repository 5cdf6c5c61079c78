// Vungle stand-in.
package com.vungle.publisher;

public final class ReportedAd_MembersInjector extends com.vungle.publisher.inject.Injector {}
