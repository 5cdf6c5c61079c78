// Vungle stand-in.
package com.vungle.publisher;

public final class AdStatusRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
