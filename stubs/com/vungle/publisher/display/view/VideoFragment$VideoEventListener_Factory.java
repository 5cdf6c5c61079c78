// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class VideoFragment$VideoEventListener_Factory { public static dagger.internal.Factory<VideoFragment.VideoEventListener> create(dagger.MembersInjector<VideoFragment.VideoEventListener> m) { return com.vungle.publisher.inject.Injector.made(VideoFragment.VideoEventListener::new, m); } }
