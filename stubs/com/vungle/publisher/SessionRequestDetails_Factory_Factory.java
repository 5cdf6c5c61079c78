// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SessionRequestDetails_Factory_Factory { public static dagger.internal.Factory<SessionRequestDetails.Factory> create(dagger.MembersInjector<SessionRequestDetails.Factory> m) { return com.vungle.publisher.inject.Injector.made(SessionRequestDetails.Factory::new, m); } }
