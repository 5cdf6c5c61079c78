// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAd_Factory_Factory { public static dagger.internal.Factory<VideoAd.Factory> create(dagger.MembersInjector<VideoAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoAd.Factory::new, m); } }
