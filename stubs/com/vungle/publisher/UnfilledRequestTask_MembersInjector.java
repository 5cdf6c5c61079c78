// Vungle stand-in.
package com.vungle.publisher;

public final class UnfilledRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
