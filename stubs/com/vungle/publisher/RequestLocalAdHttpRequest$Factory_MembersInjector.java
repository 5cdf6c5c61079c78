// Vungle stand-in.
package com.vungle.publisher;

public final class RequestLocalAdHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
