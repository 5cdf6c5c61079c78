// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UnfilledAdHandler_Factory_Factory { public static dagger.internal.Factory<UnfilledAdHandler.Factory> create(dagger.MembersInjector<UnfilledAdHandler.Factory> m) { return com.vungle.publisher.inject.Injector.made(UnfilledAdHandler.Factory::new, m); } }
