// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaAd_Factory_Factory { public static dagger.internal.Factory<MediaAd.Factory> create(dagger.MembersInjector<MediaAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(MediaAd.Factory::new, m); } }
