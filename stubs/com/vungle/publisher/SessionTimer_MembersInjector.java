// Vungle stand-in.
package com.vungle.publisher;

public final class SessionTimer_MembersInjector extends com.vungle.publisher.inject.Injector {}
