// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ReportAdHttpTransactionFactory_Factory { public static dagger.internal.Factory<ReportAdHttpTransactionFactory> create(dagger.MembersInjector<ReportAdHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(ReportAdHttpTransactionFactory::new, m); } }
