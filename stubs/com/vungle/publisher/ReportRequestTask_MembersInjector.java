// Vungle stand-in.
package com.vungle.publisher;

public final class ReportRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
