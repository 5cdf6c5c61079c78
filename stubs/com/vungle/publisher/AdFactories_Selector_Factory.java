// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdFactories_Selector_Factory { public static dagger.internal.Factory<AdFactories.Selector> create(dagger.MembersInjector<AdFactories.Selector> m) { return com.vungle.publisher.inject.Injector.made(AdFactories.Selector::new, m); } }
