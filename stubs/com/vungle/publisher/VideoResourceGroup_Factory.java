// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoResourceGroup_Factory { public static dagger.internal.Factory<VideoResourceGroup> create(dagger.MembersInjector<VideoResourceGroup> m) { return com.vungle.publisher.inject.Injector.made(VideoResourceGroup::new, m); } }
