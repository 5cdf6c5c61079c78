// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class DownloadHttpGateway_Factory { public static dagger.internal.Factory<DownloadHttpGateway> create(dagger.MembersInjector<DownloadHttpGateway> m) { return com.vungle.publisher.inject.Injector.made(DownloadHttpGateway::new, m); } }
