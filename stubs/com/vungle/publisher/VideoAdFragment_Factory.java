// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAdFragment_Factory { public static dagger.internal.Factory<VideoAdFragment> create(dagger.MembersInjector<VideoAdFragment> m) { return com.vungle.publisher.inject.Injector.made(VideoAdFragment::new, m); } }
