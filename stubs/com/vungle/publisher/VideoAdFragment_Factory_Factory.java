// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAdFragment_Factory_Factory { public static dagger.internal.Factory<VideoAdFragment.Factory> create(dagger.MembersInjector<VideoAdFragment.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoAdFragment.Factory::new, m); } }
