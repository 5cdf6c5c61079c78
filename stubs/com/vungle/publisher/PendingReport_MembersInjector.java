// Vungle stand-in.
package com.vungle.publisher;

public final class PendingReport_MembersInjector extends com.vungle.publisher.inject.Injector {}
