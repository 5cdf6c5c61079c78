// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Campaign_Factory_Factory { public static dagger.internal.Factory<Campaign.Factory> create(dagger.MembersInjector<Campaign.Factory> m) { return com.vungle.publisher.inject.Injector.made(Campaign.Factory::new, m); } }
