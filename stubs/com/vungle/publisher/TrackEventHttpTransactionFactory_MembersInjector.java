// Vungle stand-in.
package com.vungle.publisher;

public final class TrackEventHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
