// Vungle stand-in.
package com.vungle.publisher;

public final class LocalAdReport_MembersInjector extends com.vungle.publisher.inject.Injector {}
