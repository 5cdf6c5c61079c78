// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalVideo$Factory_Factory { public static dagger.internal.Factory<LocalVideo.Factory> create(dagger.MembersInjector<LocalVideo.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalVideo.Factory::new, m); } }
