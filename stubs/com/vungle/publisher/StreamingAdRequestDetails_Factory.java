// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdRequestDetails_Factory { public static dagger.internal.Factory<StreamingAdRequestDetails> create(dagger.MembersInjector<StreamingAdRequestDetails> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdRequestDetails::new, m); } }
