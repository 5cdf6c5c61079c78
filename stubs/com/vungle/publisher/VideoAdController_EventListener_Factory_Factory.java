// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAdController_EventListener_Factory_Factory { public static dagger.internal.Factory<VideoAdController.EventListener.Factory> create(dagger.MembersInjector<VideoAdController.EventListener.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoAdController.EventListener.Factory::new, m); } }
