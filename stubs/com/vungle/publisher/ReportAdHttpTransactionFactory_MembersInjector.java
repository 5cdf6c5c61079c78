// Vungle stand-in.
package com.vungle.publisher;

public final class ReportAdHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
