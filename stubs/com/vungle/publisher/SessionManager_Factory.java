// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionManager_Factory { public static dagger.internal.Factory<SessionManager> create(dagger.MembersInjector<SessionManager> m) { return com.vungle.publisher.inject.Injector.made(SessionManager::new, m); } }
