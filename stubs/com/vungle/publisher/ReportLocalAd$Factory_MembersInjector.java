// Vungle stand-in.
package com.vungle.publisher;

public final class ReportLocalAd$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
