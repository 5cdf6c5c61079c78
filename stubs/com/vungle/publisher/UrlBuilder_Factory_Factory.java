// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UrlBuilder_Factory_Factory { public static dagger.internal.Factory<UrlBuilder.Factory> create(dagger.MembersInjector<UrlBuilder.Factory> m) { return com.vungle.publisher.inject.Injector.made(UrlBuilder.Factory::new, m); } }
