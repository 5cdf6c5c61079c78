// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionStartTask_Factory_Factory { public static dagger.internal.Factory<SessionStartTask.Factory> create(dagger.MembersInjector<SessionStartTask.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionStartTask.Factory::new, m); } }
