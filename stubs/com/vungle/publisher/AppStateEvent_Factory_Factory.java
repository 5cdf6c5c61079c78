// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppStateEvent_Factory_Factory { public static dagger.internal.Factory<AppStateEvent.Factory> create(dagger.MembersInjector<AppStateEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(AppStateEvent.Factory::new, m); } }
