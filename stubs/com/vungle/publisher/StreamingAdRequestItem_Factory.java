// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdRequestItem_Factory { public static dagger.internal.Factory<StreamingAdRequestItem> create(dagger.MembersInjector<StreamingAdRequestItem> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdRequestItem::new, m); } }
