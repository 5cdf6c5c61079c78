// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UnfilledAdHandler_Factory { public static dagger.internal.Factory<UnfilledAdHandler> create(dagger.MembersInjector<UnfilledAdHandler> m) { return com.vungle.publisher.inject.Injector.made(UnfilledAdHandler::new, m); } }
