// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class BackgroundTaskHandler_Factory { public static dagger.internal.Factory<BackgroundTaskHandler> create(dagger.MembersInjector<BackgroundTaskHandler> m) { return com.vungle.publisher.inject.Injector.made(BackgroundTaskHandler::new, m); } }
