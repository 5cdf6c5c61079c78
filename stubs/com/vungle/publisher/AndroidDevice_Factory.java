// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AndroidDevice_Factory { public static dagger.internal.Factory<com.vungle.publisher.env.AndroidDevice> create(dagger.MembersInjector<com.vungle.publisher.env.AndroidDevice> m) { return com.vungle.publisher.inject.Injector.made(com.vungle.publisher.env.AndroidDevice::new, m); } }
