// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class RequestScheduler_Factory { public static dagger.internal.Factory<RequestScheduler> create(dagger.MembersInjector<RequestScheduler> m) { return com.vungle.publisher.inject.Injector.made(RequestScheduler::new, m); } }
