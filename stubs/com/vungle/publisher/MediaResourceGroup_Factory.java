// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaResourceGroup_Factory { public static dagger.internal.Factory<MediaResourceGroup> create(dagger.MembersInjector<MediaResourceGroup> m) { return com.vungle.publisher.inject.Injector.made(MediaResourceGroup::new, m); } }
