// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdDetails_Factory_Factory { public static dagger.internal.Factory<AdDetails.Factory> create(dagger.MembersInjector<AdDetails.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdDetails.Factory::new, m); } }
