// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class VideoFragment$VideoEventListener$Factory_Factory { public static dagger.internal.Factory<VideoFragment.VideoEventListener.Factory> create(dagger.MembersInjector<VideoFragment.VideoEventListener.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoFragment.VideoEventListener.Factory::new, m); } }
