// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class DownloadHttpRequest$Factory_Factory { public static dagger.internal.Factory<DownloadHttpRequest.Factory> create(dagger.MembersInjector<DownloadHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(DownloadHttpRequest.Factory::new, m); } }
