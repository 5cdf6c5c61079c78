// Vungle stand-in.
package com.vungle.publisher;

public final class AdRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
