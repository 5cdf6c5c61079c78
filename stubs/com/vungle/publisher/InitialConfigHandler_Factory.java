// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class InitialConfigHandler_Factory { public static dagger.internal.Factory<InitialConfigHandler> create(dagger.MembersInjector<InitialConfigHandler> m) { return com.vungle.publisher.inject.Injector.made(InitialConfigHandler::new, m); } }
