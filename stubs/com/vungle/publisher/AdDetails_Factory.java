// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdDetails_Factory { public static dagger.internal.Factory<AdDetails> create(dagger.MembersInjector<AdDetails> m) { return com.vungle.publisher.inject.Injector.made(AdDetails::new, m); } }
