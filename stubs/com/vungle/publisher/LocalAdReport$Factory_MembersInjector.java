// Vungle stand-in.
package com.vungle.publisher;

public final class LocalAdReport$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
