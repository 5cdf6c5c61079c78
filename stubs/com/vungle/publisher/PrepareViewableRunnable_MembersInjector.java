// Vungle stand-in.
package com.vungle.publisher;

public final class PrepareViewableRunnable_MembersInjector extends com.vungle.publisher.inject.Injector {}
