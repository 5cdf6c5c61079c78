// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionTimer_Factory { public static dagger.internal.Factory<SessionTimer> create(dagger.MembersInjector<SessionTimer> m) { return com.vungle.publisher.inject.Injector.made(SessionTimer::new, m); } }
