// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdResponseParser_Selector_Factory { public static dagger.internal.Factory<AdResponseParser.Selector> create(dagger.MembersInjector<AdResponseParser.Selector> m) { return com.vungle.publisher.inject.Injector.made(AdResponseParser.Selector::new, m); } }
