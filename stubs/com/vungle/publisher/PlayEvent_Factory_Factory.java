// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayEvent_Factory_Factory { public static dagger.internal.Factory<PlayEvent.Factory> create(dagger.MembersInjector<PlayEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(PlayEvent.Factory::new, m); } }
