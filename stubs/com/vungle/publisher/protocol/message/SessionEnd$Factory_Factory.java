// Vungle stand-in.
package com.vungle.publisher.protocol.message;

public final class SessionEnd$Factory_Factory { public static dagger.internal.Factory<SessionEnd.Factory> create(dagger.MembersInjector<SessionEnd.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionEnd.Factory::new, m); } }
