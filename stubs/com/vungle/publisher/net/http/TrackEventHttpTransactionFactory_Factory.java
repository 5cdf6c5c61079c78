// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class TrackEventHttpTransactionFactory_Factory { public static dagger.internal.Factory<TrackEventHttpTransactionFactory> create(dagger.MembersInjector<TrackEventHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(TrackEventHttpTransactionFactory::new, m); } }
