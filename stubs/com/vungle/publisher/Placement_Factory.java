// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Placement_Factory { public static dagger.internal.Factory<Placement> create(dagger.MembersInjector<Placement> m) { return com.vungle.publisher.inject.Injector.made(Placement::new, m); } }
