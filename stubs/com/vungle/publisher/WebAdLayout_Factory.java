// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdLayout_Factory { public static dagger.internal.Factory<WebAdLayout> create(dagger.MembersInjector<WebAdLayout> m) { return com.vungle.publisher.inject.Injector.made(WebAdLayout::new, m); } }
