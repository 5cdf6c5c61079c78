// Vungle stand-in.
package com.vungle.publisher;

public final class AdLoader_MembersInjector extends com.vungle.publisher.inject.Injector {}
