// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppStateEvent_Factory { public static dagger.internal.Factory<AppStateEvent> create(dagger.MembersInjector<AppStateEvent> m) { return com.vungle.publisher.inject.Injector.made(AppStateEvent::new, m); } }
