// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class SessionEndHttpTransactionFactory_Factory { public static dagger.internal.Factory<SessionEndHttpTransactionFactory> create(dagger.MembersInjector<SessionEndHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(SessionEndHttpTransactionFactory::new, m); } }
