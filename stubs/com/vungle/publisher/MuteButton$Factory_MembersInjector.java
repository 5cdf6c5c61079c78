// Vungle stand-in.
package com.vungle.publisher;

public final class MuteButton$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
