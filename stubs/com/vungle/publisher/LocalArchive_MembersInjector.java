// Vungle stand-in.
package com.vungle.publisher;

public final class LocalArchive_MembersInjector extends com.vungle.publisher.inject.Injector {}
