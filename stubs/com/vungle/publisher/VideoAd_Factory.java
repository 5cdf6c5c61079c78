// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoAd_Factory { public static dagger.internal.Factory<VideoAd> create(dagger.MembersInjector<VideoAd> m) { return com.vungle.publisher.inject.Injector.made(VideoAd::new, m); } }
