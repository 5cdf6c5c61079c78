// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdWebViewClient_Factory { public static dagger.internal.Factory<AdWebViewClient> create(dagger.MembersInjector<AdWebViewClient> m) { return com.vungle.publisher.inject.Injector.made(AdWebViewClient::new, m); } }
