// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlacementSettingsList_Factory { public static dagger.internal.Factory<PlacementSettingsList> create(dagger.MembersInjector<PlacementSettingsList> m) { return com.vungle.publisher.inject.Injector.made(PlacementSettingsList::new, m); } }
