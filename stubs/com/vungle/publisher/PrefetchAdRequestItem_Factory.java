// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PrefetchAdRequestItem_Factory { public static dagger.internal.Factory<PrefetchAdRequestItem> create(dagger.MembersInjector<PrefetchAdRequestItem> m) { return com.vungle.publisher.inject.Injector.made(PrefetchAdRequestItem::new, m); } }
