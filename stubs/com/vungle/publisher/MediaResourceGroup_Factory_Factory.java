// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaResourceGroup_Factory_Factory { public static dagger.internal.Factory<MediaResourceGroup.Factory> create(dagger.MembersInjector<MediaResourceGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(MediaResourceGroup.Factory::new, m); } }
