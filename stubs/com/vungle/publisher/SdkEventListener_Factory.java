// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkEventListener_Factory { public static dagger.internal.Factory<SdkEventListener> create(dagger.MembersInjector<SdkEventListener> m) { return com.vungle.publisher.inject.Injector.made(SdkEventListener::new, m); } }
