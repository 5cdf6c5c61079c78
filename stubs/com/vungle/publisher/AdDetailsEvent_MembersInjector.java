// Vungle stand-in.
package com.vungle.publisher;

public final class AdDetailsEvent_MembersInjector extends com.vungle.publisher.inject.Injector {}
