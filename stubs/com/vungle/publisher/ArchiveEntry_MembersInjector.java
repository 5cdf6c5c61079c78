// Vungle stand-in.
package com.vungle.publisher;

public final class ArchiveEntry_MembersInjector extends com.vungle.publisher.inject.Injector {}
