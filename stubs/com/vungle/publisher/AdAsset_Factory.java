// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdAsset_Factory { public static dagger.internal.Factory<AdAsset> create(dagger.MembersInjector<AdAsset> m) { return com.vungle.publisher.inject.Injector.made(AdAsset::new, m); } }
