// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestStreamingAdHttpTransactionFactory_Factory { public static dagger.internal.Factory<RequestStreamingAdHttpTransactionFactory> create(dagger.MembersInjector<RequestStreamingAdHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(RequestStreamingAdHttpTransactionFactory::new, m); } }
