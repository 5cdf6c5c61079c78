// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public final class SdkState_Factory { public static dagger.internal.Factory<SdkState> create(dagger.MembersInjector<SdkState> m) { return com.vungle.publisher.inject.Injector.made(SdkState::new, m); } }
