// Vungle stand-in.
package com.vungle.publisher;

public final class ResponseParser_MembersInjector extends com.vungle.publisher.inject.Injector {}
