// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkInfo_Factory { public static dagger.internal.Factory<SdkInfo> create(dagger.MembersInjector<SdkInfo> m) { return com.vungle.publisher.inject.Injector.made(SdkInfo::new, m); } }
