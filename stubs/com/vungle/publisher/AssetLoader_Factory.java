// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AssetLoader_Factory { public static dagger.internal.Factory<AssetLoader> create(dagger.MembersInjector<AssetLoader> m) { return com.vungle.publisher.inject.Injector.made(AssetLoader::new, m); } }
