// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class LocalAdRequestItem_Factory { public static dagger.internal.Factory<LocalAdRequestItem> create(dagger.MembersInjector<LocalAdRequestItem> m) { return com.vungle.publisher.inject.Injector.made(LocalAdRequestItem::new, m); } }
