// Vungle stand-in.
package com.vungle.publisher;

public final class AdManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
