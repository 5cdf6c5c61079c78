// Vungle stand-in.
package com.vungle.publisher;

public final class AppFingerprintHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
