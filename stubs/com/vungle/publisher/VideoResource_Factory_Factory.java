// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoResource_Factory_Factory { public static dagger.internal.Factory<VideoResource.Factory> create(dagger.MembersInjector<VideoResource.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoResource.Factory::new, m); } }
