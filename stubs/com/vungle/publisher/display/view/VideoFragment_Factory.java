// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class VideoFragment_Factory { public static dagger.internal.Factory<VideoFragment> create(dagger.MembersInjector<VideoFragment> m) { return com.vungle.publisher.inject.Injector.made(VideoFragment::new, m); } }
