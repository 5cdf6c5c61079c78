// Vungle stand-in.
package com.vungle.publisher;

public final class AndroidLocation_MembersInjector extends com.vungle.publisher.inject.Injector {}
