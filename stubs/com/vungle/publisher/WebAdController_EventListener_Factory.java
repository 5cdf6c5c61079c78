// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdController_EventListener_Factory { public static dagger.internal.Factory<WebAdController.EventListener> create(dagger.MembersInjector<WebAdController.EventListener> m) { return com.vungle.publisher.inject.Injector.made(WebAdController.EventListener::new, m); } }
