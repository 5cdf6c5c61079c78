// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionEndHttpRequest_Factory_Factory { public static dagger.internal.Factory<SessionEndHttpRequest.Factory> create(dagger.MembersInjector<SessionEndHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionEndHttpRequest.Factory::new, m); } }
