// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigRequestTask_Factory { public static dagger.internal.Factory<ConfigRequestTask> create(dagger.MembersInjector<ConfigRequestTask> m) { return com.vungle.publisher.inject.Injector.made(ConfigRequestTask::new, m); } }
