// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ArchiveEntry_MembersInjector extends com.vungle.publisher.inject.Injector {}
