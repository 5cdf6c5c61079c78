// Vungle stand-in.
package com.vungle.publisher;

public final class ExternalStorageLocation_MembersInjector extends com.vungle.publisher.inject.Injector {}
