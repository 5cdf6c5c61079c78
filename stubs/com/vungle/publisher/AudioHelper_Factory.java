// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AudioHelper_Factory { public static dagger.internal.Factory<AudioHelper> create(dagger.MembersInjector<AudioHelper> m) { return com.vungle.publisher.inject.Injector.made(AudioHelper::new, m); } }
