// Vungle stand-in.
package com.vungle.publisher;

public final class SessionManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
