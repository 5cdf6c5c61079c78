// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ConfigResponseHandler_Factory { public static dagger.internal.Factory<ConfigResponseHandler> create(dagger.MembersInjector<ConfigResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(ConfigResponseHandler::new, m); } }
