// Vungle stand-in.
package com.vungle.publisher;

public final class PrepareAdRunnable_MembersInjector extends com.vungle.publisher.inject.Injector {}
