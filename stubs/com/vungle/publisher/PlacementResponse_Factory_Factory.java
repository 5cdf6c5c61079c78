// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlacementResponse_Factory_Factory { public static dagger.internal.Factory<PlacementResponse.Factory> create(dagger.MembersInjector<PlacementResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(PlacementResponse.Factory::new, m); } }
