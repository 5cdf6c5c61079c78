// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayAdRequestDetails_Factory { public static dagger.internal.Factory<PlayAdRequestDetails> create(dagger.MembersInjector<PlayAdRequestDetails> m) { return com.vungle.publisher.inject.Injector.made(PlayAdRequestDetails::new, m); } }
