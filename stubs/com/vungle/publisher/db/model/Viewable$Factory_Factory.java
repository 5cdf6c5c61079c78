// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class Viewable$Factory_Factory { public static dagger.internal.Factory<Viewable.Factory> create(dagger.MembersInjector<Viewable.Factory> m) { return com.vungle.publisher.inject.Injector.made(Viewable.Factory::new, m); } }
