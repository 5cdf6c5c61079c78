// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayEventGroup_Factory_Factory { public static dagger.internal.Factory<PlayEventGroup.Factory> create(dagger.MembersInjector<PlayEventGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(PlayEventGroup.Factory::new, m); } }
