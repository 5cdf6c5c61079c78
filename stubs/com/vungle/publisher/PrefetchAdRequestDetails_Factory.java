// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PrefetchAdRequestDetails_Factory { public static dagger.internal.Factory<PrefetchAdRequestDetails> create(dagger.MembersInjector<PrefetchAdRequestDetails> m) { return com.vungle.publisher.inject.Injector.made(PrefetchAdRequestDetails::new, m); } }
