// Vungle stand-in.
package com.vungle.publisher;

public final class AdReport_MembersInjector extends com.vungle.publisher.inject.Injector {}
