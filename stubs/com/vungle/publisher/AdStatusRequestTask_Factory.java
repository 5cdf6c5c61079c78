// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdStatusRequestTask_Factory { public static dagger.internal.Factory<AdStatusRequestTask> create(dagger.MembersInjector<AdStatusRequestTask> m) { return com.vungle.publisher.inject.Injector.made(AdStatusRequestTask::new, m); } }
