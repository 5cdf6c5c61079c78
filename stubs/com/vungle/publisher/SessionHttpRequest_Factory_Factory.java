// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionHttpRequest_Factory_Factory { public static dagger.internal.Factory<SessionHttpRequest.Factory> create(dagger.MembersInjector<SessionHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionHttpRequest.Factory::new, m); } }
