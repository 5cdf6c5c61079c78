// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class InitialReporter_Factory { public static dagger.internal.Factory<InitialReporter> create(dagger.MembersInjector<InitialReporter> m) { return com.vungle.publisher.inject.Injector.made(InitialReporter::new, m); } }
