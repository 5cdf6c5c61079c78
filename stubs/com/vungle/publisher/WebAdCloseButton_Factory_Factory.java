// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdCloseButton_Factory_Factory { public static dagger.internal.Factory<WebAdCloseButton.Factory> create(dagger.MembersInjector<WebAdCloseButton.Factory> m) { return com.vungle.publisher.inject.Injector.made(WebAdCloseButton.Factory::new, m); } }
