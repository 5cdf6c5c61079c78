// Vungle stand-in.
package com.vungle.publisher;

public final class NetworkInfo_MembersInjector extends com.vungle.publisher.inject.Injector {}
