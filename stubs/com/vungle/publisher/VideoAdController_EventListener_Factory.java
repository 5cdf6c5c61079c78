// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAdController_EventListener_Factory { public static dagger.internal.Factory<VideoAdController.EventListener> create(dagger.MembersInjector<VideoAdController.EventListener> m) { return com.vungle.publisher.inject.Injector.made(VideoAdController.EventListener::new, m); } }
