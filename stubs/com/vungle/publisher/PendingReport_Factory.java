// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PendingReport_Factory { public static dagger.internal.Factory<PendingReport> create(dagger.MembersInjector<PendingReport> m) { return com.vungle.publisher.inject.Injector.made(PendingReport::new, m); } }
