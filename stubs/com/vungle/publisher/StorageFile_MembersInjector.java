// Vungle stand-in.
package com.vungle.publisher;

public final class StorageFile_MembersInjector extends com.vungle.publisher.inject.Injector {}
