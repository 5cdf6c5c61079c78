// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public final class AndroidDevice_Factory { public static dagger.internal.Factory<AndroidDevice> create(dagger.MembersInjector<AndroidDevice> m) { return com.vungle.publisher.inject.Injector.made(AndroidDevice::new, m); } }
