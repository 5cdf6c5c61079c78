// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoEvents_Factory { public static dagger.internal.Factory<VideoEvents> create(dagger.MembersInjector<VideoEvents> m) { return com.vungle.publisher.inject.Injector.made(VideoEvents::new, m); } }
