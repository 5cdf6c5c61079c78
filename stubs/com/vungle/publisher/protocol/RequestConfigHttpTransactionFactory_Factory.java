// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestConfigHttpTransactionFactory_Factory { public static dagger.internal.Factory<RequestConfigHttpTransactionFactory> create(dagger.MembersInjector<RequestConfigHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(RequestConfigHttpTransactionFactory::new, m); } }
