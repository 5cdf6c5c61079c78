// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdFragment_Factory { public static dagger.internal.Factory<WebAdFragment> create(dagger.MembersInjector<WebAdFragment> m) { return com.vungle.publisher.inject.Injector.made(WebAdFragment::new, m); } }
