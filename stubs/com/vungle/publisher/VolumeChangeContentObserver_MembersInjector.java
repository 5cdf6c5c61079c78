// Vungle stand-in.
package com.vungle.publisher;

public final class VolumeChangeContentObserver_MembersInjector extends com.vungle.publisher.inject.Injector {}
