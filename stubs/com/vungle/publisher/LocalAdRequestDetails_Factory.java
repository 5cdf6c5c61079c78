// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class LocalAdRequestDetails_Factory { public static dagger.internal.Factory<LocalAdRequestDetails> create(dagger.MembersInjector<LocalAdRequestDetails> m) { return com.vungle.publisher.inject.Injector.made(LocalAdRequestDetails::new, m); } }
