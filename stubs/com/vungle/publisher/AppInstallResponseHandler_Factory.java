// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppInstallResponseHandler_Factory { public static dagger.internal.Factory<AppInstallResponseHandler> create(dagger.MembersInjector<AppInstallResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(AppInstallResponseHandler::new, m); } }
