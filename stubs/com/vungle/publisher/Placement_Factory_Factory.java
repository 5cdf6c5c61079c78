// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Placement_Factory_Factory { public static dagger.internal.Factory<Placement.Factory> create(dagger.MembersInjector<Placement.Factory> m) { return com.vungle.publisher.inject.Injector.made(Placement.Factory::new, m); } }
