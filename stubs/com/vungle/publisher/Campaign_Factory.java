// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Campaign_Factory { public static dagger.internal.Factory<Campaign> create(dagger.MembersInjector<Campaign> m) { return com.vungle.publisher.inject.Injector.made(Campaign::new, m); } }
