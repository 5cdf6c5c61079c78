// Vungle stand-in.
package com.vungle.publisher;

public final class SessionStart$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
