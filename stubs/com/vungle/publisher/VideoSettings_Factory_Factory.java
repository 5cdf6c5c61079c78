// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VideoSettings_Factory_Factory { public static dagger.internal.Factory<VideoSettings.Factory> create(dagger.MembersInjector<VideoSettings.Factory> m) { return com.vungle.publisher.inject.Injector.made(VideoSettings.Factory::new, m); } }
