// Stand-in for Vungle's type of this name.
package com.vungle.publisher.image;

public final class AssetBitmapFactory_Factory { public static dagger.internal.Factory<AssetBitmapFactory> create(dagger.MembersInjector<AssetBitmapFactory> m) { return com.vungle.publisher.inject.Injector.made(AssetBitmapFactory::new, m); } }
