// Vungle stand-in.
package com.vungle.publisher;

public final class AdReport$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
