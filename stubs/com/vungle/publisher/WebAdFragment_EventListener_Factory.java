// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdFragment_EventListener_Factory { public static dagger.internal.Factory<WebAdFragment.EventListener> create(dagger.MembersInjector<WebAdFragment.EventListener> m) { return com.vungle.publisher.inject.Injector.made(WebAdFragment.EventListener::new, m); } }
