// Vungle stand-in.
package com.vungle.publisher;

public final class LoggedException$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
