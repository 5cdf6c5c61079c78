// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ResponseItemList_Factory { public static dagger.internal.Factory<ResponseItemList> create(dagger.MembersInjector<ResponseItemList> m) { return com.vungle.publisher.inject.Injector.made(ResponseItemList::new, m); } }
