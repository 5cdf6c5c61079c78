// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class SessionEnd$Factory_Factory { public static dagger.internal.Factory<SessionEnd.Factory> create(dagger.MembersInjector<SessionEnd.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionEnd.Factory::new, m); } }
