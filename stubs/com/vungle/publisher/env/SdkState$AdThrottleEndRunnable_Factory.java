// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public final class SdkState$AdThrottleEndRunnable_Factory { public static dagger.internal.Factory<SdkState.AdThrottleEndRunnable> create(dagger.MembersInjector<SdkState.AdThrottleEndRunnable> m) { return com.vungle.publisher.inject.Injector.made(SdkState.AdThrottleEndRunnable::new, m); } }
