// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PendingReport_Factory_Factory { public static dagger.internal.Factory<PendingReport.Factory> create(dagger.MembersInjector<PendingReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(PendingReport.Factory::new, m); } }
