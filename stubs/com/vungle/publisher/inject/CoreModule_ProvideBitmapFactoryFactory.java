// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideBitmapFactoryFactory { public static dagger.internal.Factory<com.vungle.publisher.image.BitmapFactory> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<com.vungle.publisher.image.AssetBitmapFactory> a) { return a::get; } }
