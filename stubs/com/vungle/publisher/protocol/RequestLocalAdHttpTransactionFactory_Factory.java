// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestLocalAdHttpTransactionFactory_Factory { public static dagger.internal.Factory<RequestLocalAdHttpTransactionFactory> create(dagger.MembersInjector<RequestLocalAdHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(RequestLocalAdHttpTransactionFactory::new, m); } }
