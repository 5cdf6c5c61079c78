// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayEventGroup_Factory { public static dagger.internal.Factory<PlayEventGroup> create(dagger.MembersInjector<PlayEventGroup> m) { return com.vungle.publisher.inject.Injector.made(PlayEventGroup::new, m); } }
