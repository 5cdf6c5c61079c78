// Vungle stand-in.
package com.vungle.publisher;

public final class StorageInfo_MembersInjector extends com.vungle.publisher.inject.Injector {}
