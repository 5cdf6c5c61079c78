// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class SessionStart$Factory_Factory { public static dagger.internal.Factory<SessionStart.Factory> create(dagger.MembersInjector<SessionStart.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionStart.Factory::new, m); } }
