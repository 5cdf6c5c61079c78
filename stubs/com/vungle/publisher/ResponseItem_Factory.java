// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ResponseItem_Factory { public static dagger.internal.Factory<ResponseItem> create(dagger.MembersInjector<ResponseItem> m) { return com.vungle.publisher.inject.Injector.made(ResponseItem::new, m); } }
