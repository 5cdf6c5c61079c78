// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public final class SdkState$EndAdEventListener_Factory { public static dagger.internal.Factory<SdkState.EndAdEventListener> create(dagger.MembersInjector<SdkState.EndAdEventListener> m) { return com.vungle.publisher.inject.Injector.made(SdkState.EndAdEventListener::new, m); } }
