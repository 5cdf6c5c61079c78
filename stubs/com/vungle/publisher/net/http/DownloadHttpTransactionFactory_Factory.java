// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class DownloadHttpTransactionFactory_Factory { public static dagger.internal.Factory<DownloadHttpTransactionFactory> create(dagger.MembersInjector<DownloadHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(DownloadHttpTransactionFactory::new, m); } }
