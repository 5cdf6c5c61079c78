// Vungle stand-in.
package com.vungle.publisher;

public final class HttpResponse_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
