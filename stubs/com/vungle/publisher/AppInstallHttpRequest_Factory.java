// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AppInstallHttpRequest_Factory { public static dagger.internal.Factory<AppInstallHttpRequest> create(dagger.MembersInjector<AppInstallHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(AppInstallHttpRequest::new, m); } }
