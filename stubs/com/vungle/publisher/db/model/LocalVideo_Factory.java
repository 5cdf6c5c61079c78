// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalVideo_Factory { public static dagger.internal.Factory<LocalVideo> create(dagger.MembersInjector<LocalVideo> m) { return com.vungle.publisher.inject.Injector.made(LocalVideo::new, m); } }
