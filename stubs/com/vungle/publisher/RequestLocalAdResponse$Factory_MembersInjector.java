// Vungle stand-in.
package com.vungle.publisher;

public final class RequestLocalAdResponse$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
