// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAdController_Factory { public static dagger.internal.Factory<VideoAdController> create(dagger.MembersInjector<VideoAdController> m) { return com.vungle.publisher.inject.Injector.made(VideoAdController::new, m); } }
