// Vungle stand-in.
package com.vungle.publisher;

public final class UnfilledAdHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
