// Vungle stand-in.
package com.vungle.publisher;

public final class InitialConfigHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
