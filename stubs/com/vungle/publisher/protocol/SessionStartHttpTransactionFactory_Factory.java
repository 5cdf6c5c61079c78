// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class SessionStartHttpTransactionFactory_Factory { public static dagger.internal.Factory<SessionStartHttpTransactionFactory> create(dagger.MembersInjector<SessionStartHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(SessionStartHttpTransactionFactory::new, m); } }
