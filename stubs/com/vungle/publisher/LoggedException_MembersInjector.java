// Vungle stand-in.
package com.vungle.publisher;

public final class LoggedException_MembersInjector extends com.vungle.publisher.inject.Injector {}
