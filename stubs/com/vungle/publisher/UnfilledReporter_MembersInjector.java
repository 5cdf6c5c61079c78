// Vungle stand-in.
package com.vungle.publisher;

public final class UnfilledReporter_MembersInjector extends com.vungle.publisher.inject.Injector {}
