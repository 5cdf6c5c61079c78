// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdController_Factory { public static dagger.internal.Factory<WebAdController> create(dagger.MembersInjector<WebAdController> m) { return com.vungle.publisher.inject.Injector.made(WebAdController::new, m); } }
