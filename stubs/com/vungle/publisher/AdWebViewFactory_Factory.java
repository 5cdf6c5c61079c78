// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdWebViewFactory_Factory { public static dagger.internal.Factory<AdWebViewFactory> create(dagger.MembersInjector<AdWebViewFactory> m) { return com.vungle.publisher.inject.Injector.made(AdWebViewFactory::new, m); } }
