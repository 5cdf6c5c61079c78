// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class TrackInstallHttpTransactionFactory_Factory { public static dagger.internal.Factory<TrackInstallHttpTransactionFactory> create(dagger.MembersInjector<TrackInstallHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(TrackInstallHttpTransactionFactory::new, m); } }
