// Vungle stand-in.
package com.vungle.publisher;

public final class RequestStreamingAdHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
