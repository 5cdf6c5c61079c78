// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionEndRequestTask_Factory { public static dagger.internal.Factory<SessionEndRequestTask> create(dagger.MembersInjector<SessionEndRequestTask> m) { return com.vungle.publisher.inject.Injector.made(SessionEndRequestTask::new, m); } }
