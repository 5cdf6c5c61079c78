// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UnfilledReporter_Factory { public static dagger.internal.Factory<UnfilledReporter> create(dagger.MembersInjector<UnfilledReporter> m) { return com.vungle.publisher.inject.Injector.made(UnfilledReporter::new, m); } }
