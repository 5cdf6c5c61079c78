// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class ReportExceptionsHttpTransactionFactory_Factory { public static dagger.internal.Factory<ReportExceptionsHttpTransactionFactory> create(dagger.MembersInjector<ReportExceptionsHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptionsHttpTransactionFactory::new, m); } }
