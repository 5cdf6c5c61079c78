// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class SessionStartHttpRequest$Factory_Factory { public static dagger.internal.Factory<SessionStartHttpRequest.Factory> create(dagger.MembersInjector<SessionStartHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionStartHttpRequest.Factory::new, m); } }
