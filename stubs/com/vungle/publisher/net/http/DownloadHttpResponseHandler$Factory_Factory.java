// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class DownloadHttpResponseHandler$Factory_Factory { public static dagger.internal.Factory<DownloadHttpResponseHandler.Factory> create(dagger.MembersInjector<DownloadHttpResponseHandler.Factory> m) { return com.vungle.publisher.inject.Injector.made(DownloadHttpResponseHandler.Factory::new, m); } }
