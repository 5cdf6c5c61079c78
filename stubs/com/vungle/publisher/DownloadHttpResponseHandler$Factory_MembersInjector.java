// Vungle stand-in.
package com.vungle.publisher;

public final class DownloadHttpResponseHandler$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
