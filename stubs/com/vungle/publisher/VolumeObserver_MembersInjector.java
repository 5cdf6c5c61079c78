// Vungle stand-in.
package com.vungle.publisher;

public final class VolumeObserver_MembersInjector extends com.vungle.publisher.inject.Injector {}
