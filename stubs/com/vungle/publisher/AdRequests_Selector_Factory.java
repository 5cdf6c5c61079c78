// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdRequests_Selector_Factory { public static dagger.internal.Factory<AdRequests.Selector> create(dagger.MembersInjector<AdRequests.Selector> m) { return com.vungle.publisher.inject.Injector.made(AdRequests.Selector::new, m); } }
