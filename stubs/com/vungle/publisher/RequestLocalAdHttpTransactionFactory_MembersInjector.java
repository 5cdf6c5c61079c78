// Vungle stand-in.
package com.vungle.publisher;

public final class RequestLocalAdHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
