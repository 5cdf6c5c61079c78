// Vungle stand-in.
package com.vungle.publisher;

public final class InitialReporter_MembersInjector extends com.vungle.publisher.inject.Injector {}
