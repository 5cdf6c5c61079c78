// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdLoader_Factory { public static dagger.internal.Factory<AdLoader> create(dagger.MembersInjector<AdLoader> m) { return com.vungle.publisher.inject.Injector.made(AdLoader::new, m); } }
