// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionPreferences_Factory { public static dagger.internal.Factory<SessionPreferences> create(dagger.MembersInjector<SessionPreferences> m) { return com.vungle.publisher.inject.Injector.made(SessionPreferences::new, m); } }
