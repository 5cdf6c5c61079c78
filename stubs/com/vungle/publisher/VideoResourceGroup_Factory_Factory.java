// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoResourceGroup_Factory_Factory { public static dagger.internal.Factory<VideoResourceGroup.Factory> create(dagger.MembersInjector<VideoResourceGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoResourceGroup.Factory::new, m); } }
