// Vungle stand-in.
package com.vungle.publisher;

public final class DownloadHttpGateway_MembersInjector extends com.vungle.publisher.inject.Injector {}
