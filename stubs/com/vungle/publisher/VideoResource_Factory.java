// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoResource_Factory { public static dagger.internal.Factory<VideoResource> create(dagger.MembersInjector<VideoResource> m) { return com.vungle.publisher.inject.Injector.made(VideoResource::new, m); } }
