// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TrackingRequestTask_Factory { public static dagger.internal.Factory<TrackingRequestTask> create(dagger.MembersInjector<TrackingRequestTask> m) { return com.vungle.publisher.inject.Injector.made(TrackingRequestTask::new, m); } }
