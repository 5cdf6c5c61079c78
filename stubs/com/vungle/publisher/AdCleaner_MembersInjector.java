// Vungle stand-in.
package com.vungle.publisher;

public final class AdCleaner_MembersInjector extends com.vungle.publisher.inject.Injector {}
