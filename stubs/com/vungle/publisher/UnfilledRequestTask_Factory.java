// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UnfilledRequestTask_Factory { public static dagger.internal.Factory<UnfilledRequestTask> create(dagger.MembersInjector<UnfilledRequestTask> m) { return com.vungle.publisher.inject.Injector.made(UnfilledRequestTask::new, m); } }
