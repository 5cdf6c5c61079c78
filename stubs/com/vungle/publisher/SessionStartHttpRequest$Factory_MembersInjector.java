// Vungle stand-in.
package com.vungle.publisher;

public final class SessionStartHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
