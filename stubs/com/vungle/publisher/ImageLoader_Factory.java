// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ImageLoader_Factory { public static dagger.internal.Factory<ImageLoader> create(dagger.MembersInjector<ImageLoader> m) { return com.vungle.publisher.inject.Injector.made(ImageLoader::new, m); } }
