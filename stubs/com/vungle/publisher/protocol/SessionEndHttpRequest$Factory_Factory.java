// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class SessionEndHttpRequest$Factory_Factory { public static dagger.internal.Factory<SessionEndHttpRequest.Factory> create(dagger.MembersInjector<SessionEndHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionEndHttpRequest.Factory::new, m); } }
