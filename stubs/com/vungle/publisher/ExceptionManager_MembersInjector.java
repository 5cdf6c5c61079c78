// Vungle stand-in.
package com.vungle.publisher;

public final class ExceptionManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
