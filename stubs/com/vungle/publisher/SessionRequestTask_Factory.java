// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionRequestTask_Factory { public static dagger.internal.Factory<SessionRequestTask> create(dagger.MembersInjector<SessionRequestTask> m) { return com.vungle.publisher.inject.Injector.made(SessionRequestTask::new, m); } }
