// Vungle stand-in.
package com.vungle.publisher;

public final class SessionPreferences_MembersInjector extends com.vungle.publisher.inject.Injector {}
