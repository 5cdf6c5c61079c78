// Vungle stand-in.
package com.vungle.publisher;

public final class ReportExceptionsHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
