// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ResponseExtras_Factory { public static dagger.internal.Factory<ResponseExtras> create(dagger.MembersInjector<ResponseExtras> m) { return com.vungle.publisher.inject.Injector.made(ResponseExtras::new, m); } }
