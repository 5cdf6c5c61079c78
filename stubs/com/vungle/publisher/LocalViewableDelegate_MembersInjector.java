// Vungle stand-in.
package com.vungle.publisher;

public final class LocalViewableDelegate_MembersInjector extends com.vungle.publisher.inject.Injector {}
