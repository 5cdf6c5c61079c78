// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaAd_Factory { public static dagger.internal.Factory<MediaAd> create(dagger.MembersInjector<MediaAd> m) { return com.vungle.publisher.inject.Injector.made(MediaAd::new, m); } }
