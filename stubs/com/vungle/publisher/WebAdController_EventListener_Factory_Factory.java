// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdController_EventListener_Factory_Factory { public static dagger.internal.Factory<WebAdController.EventListener.Factory> create(dagger.MembersInjector<WebAdController.EventListener.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdController.EventListener.Factory::new, m); } }
