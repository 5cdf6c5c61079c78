// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdFragment_EventListener_Factory_Factory { public static dagger.internal.Factory<WebAdFragment.EventListener.Factory> create(dagger.MembersInjector<WebAdFragment.EventListener.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdFragment.EventListener.Factory::new, m); } }
