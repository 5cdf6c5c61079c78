// Vungle stand-in.
package com.vungle.publisher;

public final class SessionEndHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
