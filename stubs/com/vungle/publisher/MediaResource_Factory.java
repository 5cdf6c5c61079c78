// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaResource_Factory { public static dagger.internal.Factory<MediaResource> create(dagger.MembersInjector<MediaResource> m) { return com.vungle.publisher.inject.Injector.made(MediaResource::new, m); } }
