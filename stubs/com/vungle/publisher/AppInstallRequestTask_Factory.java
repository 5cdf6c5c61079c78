// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppInstallRequestTask_Factory { public static dagger.internal.Factory<AppInstallRequestTask> create(dagger.MembersInjector<AppInstallRequestTask> m) { return com.vungle.publisher.inject.Injector.made(AppInstallRequestTask::new, m); } }
