// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlacementSettings_Factory { public static dagger.internal.Factory<PlacementSettings> create(dagger.MembersInjector<PlacementSettings> m) { return com.vungle.publisher.inject.Injector.made(PlacementSettings::new, m); } }
