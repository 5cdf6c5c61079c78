// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class DownloadHttpResponseHandler_Factory { public static dagger.internal.Factory<DownloadHttpResponseHandler> create(dagger.MembersInjector<DownloadHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(DownloadHttpResponseHandler::new, m); } }
