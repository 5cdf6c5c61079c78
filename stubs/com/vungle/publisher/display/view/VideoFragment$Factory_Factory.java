// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class VideoFragment$Factory_Factory { public static dagger.internal.Factory<VideoFragment.Factory> create(dagger.MembersInjector<VideoFragment.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoFragment.Factory::new, m); } }
