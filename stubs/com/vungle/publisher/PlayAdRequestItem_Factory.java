// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayAdRequestItem_Factory { public static dagger.internal.Factory<PlayAdRequestItem> create(dagger.MembersInjector<PlayAdRequestItem> m) { return com.vungle.publisher.inject.Injector.made(PlayAdRequestItem::new, m); } }
