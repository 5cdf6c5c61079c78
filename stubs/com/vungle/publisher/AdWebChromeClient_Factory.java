// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdWebChromeClient_Factory { public static dagger.internal.Factory<AdWebChromeClient> create(dagger.MembersInjector<AdWebChromeClient> m) { return com.vungle.publisher.inject.Injector.made(AdWebChromeClient::new, m); } }
