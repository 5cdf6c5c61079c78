// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionRequest_Factory_Factory { public static dagger.internal.Factory<SessionRequest.Factory> create(dagger.MembersInjector<SessionRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionRequest.Factory::new, m); } }
