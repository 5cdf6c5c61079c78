// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdAsset_Factory_Factory { public static dagger.internal.Factory<AdAsset.Factory> create(dagger.MembersInjector<AdAsset.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdAsset.Factory::new, m); } }
