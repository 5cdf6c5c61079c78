// Vungle stand-in.
package com.vungle.publisher;

public final class RequestConfigHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
