// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.controller;

public final class AdWebChromeClient_Factory { public static dagger.internal.Factory<AdWebChromeClient> create(dagger.MembersInjector<AdWebChromeClient> m) { return com.vungle.publisher.inject.Injector.made(AdWebChromeClient::new, m); } }
