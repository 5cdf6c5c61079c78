// Vungle stand-in.
package com.vungle.publisher;

public final class SessionRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
