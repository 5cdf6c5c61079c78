// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppEventReceiver_Factory { public static dagger.internal.Factory<AppEventReceiver> create(dagger.MembersInjector<AppEventReceiver> m) { return com.vungle.publisher.inject.Injector.made(AppEventReceiver::new, m); } }
