// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdPlay_Factory_Factory { public static dagger.internal.Factory<AdPlay.Factory> create(dagger.MembersInjector<AdPlay.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdPlay.Factory::new, m); } }
