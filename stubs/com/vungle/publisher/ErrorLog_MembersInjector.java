// Vungle stand-in.
package com.vungle.publisher;

public final class ErrorLog_MembersInjector extends com.vungle.publisher.inject.Injector {}
