// Vungle stand-in.
package com.vungle.publisher;

public final class ReportRetryRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
