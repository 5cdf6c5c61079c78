// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class SdkPreferences_Factory { public static dagger.internal.Factory<SdkPreferences> create(dagger.MembersInjector<SdkPreferences> m) { return com.vungle.publisher.inject.Injector.made(SdkPreferences::new, m); } }
