// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UserInfo_Factory { public static dagger.internal.Factory<UserInfo> create(dagger.MembersInjector<UserInfo> m) { return com.vungle.publisher.inject.Injector.made(UserInfo::new, m); } }
