// Vungle stand-in.
package com.vungle.publisher;

public final class SessionEnd$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
