// Vungle stand-in.
package com.vungle.publisher;

public final class PlayEventGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}
