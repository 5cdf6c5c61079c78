// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlacementResponseHandler_Factory { public static dagger.internal.Factory<PlacementResponseHandler> create(dagger.MembersInjector<PlacementResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(PlacementResponseHandler::new, m); } }
