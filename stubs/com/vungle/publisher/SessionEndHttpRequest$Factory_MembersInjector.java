// Vungle stand-in.
package com.vungle.publisher;

public final class SessionEndHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
