// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaResource_Factory_Factory { public static dagger.internal.Factory<MediaResource.Factory> create(dagger.MembersInjector<MediaResource.Factory> m) { return com.vungle.publisher.inject.Injector.made(MediaResource.Factory::new, m); } }
