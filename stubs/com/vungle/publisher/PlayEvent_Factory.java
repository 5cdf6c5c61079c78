// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayEvent_Factory { public static dagger.internal.Factory<PlayEvent> create(dagger.MembersInjector<PlayEvent> m) { return com.vungle.publisher.inject.Injector.made(PlayEvent::new, m); } }
