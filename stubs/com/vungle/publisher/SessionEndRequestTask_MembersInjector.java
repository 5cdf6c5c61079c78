// Vungle stand-in.
package com.vungle.publisher;

public final class SessionEndRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
