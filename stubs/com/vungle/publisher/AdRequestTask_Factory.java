// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdRequestTask_Factory { public static dagger.internal.Factory<AdRequestTask> create(dagger.MembersInjector<AdRequestTask> m) { return com.vungle.publisher.inject.Injector.made(AdRequestTask::new, m); } }
