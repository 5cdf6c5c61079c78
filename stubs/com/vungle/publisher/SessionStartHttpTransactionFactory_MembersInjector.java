// Vungle stand-in.
package com.vungle.publisher;

public final class SessionStartHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
