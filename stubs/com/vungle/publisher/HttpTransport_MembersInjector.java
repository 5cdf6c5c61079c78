// Vungle stand-in.
package com.vungle.publisher;

public final class HttpTransport_MembersInjector extends com.vungle.publisher.inject.Injector {}
