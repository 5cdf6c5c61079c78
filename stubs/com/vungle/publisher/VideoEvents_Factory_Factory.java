// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoEvents_Factory_Factory { public static dagger.internal.Factory<VideoEvents.Factory> create(dagger.MembersInjector<VideoEvents.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoEvents.Factory::new, m); } }
