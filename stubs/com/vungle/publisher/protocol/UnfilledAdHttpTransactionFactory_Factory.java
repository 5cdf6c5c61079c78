// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class UnfilledAdHttpTransactionFactory_Factory { public static dagger.internal.Factory<UnfilledAdHttpTransactionFactory> create(dagger.MembersInjector<UnfilledAdHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(UnfilledAdHttpTransactionFactory::new, m); } }
