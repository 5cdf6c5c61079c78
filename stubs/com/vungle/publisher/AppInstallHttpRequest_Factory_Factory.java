// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppInstallHttpRequest_Factory_Factory { public static dagger.internal.Factory<AppInstallHttpRequest.Factory> create(dagger.MembersInjector<AppInstallHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(AppInstallHttpRequest.Factory::new, m); } }
