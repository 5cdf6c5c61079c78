// Stand-in for Vungle's type of this name.
package com.vungle.publisher.location;

public final class AndroidLocation_Factory { public static dagger.internal.Factory<AndroidLocation> create(dagger.MembersInjector<AndroidLocation> m) { return com.vungle.publisher.inject.Injector.made(AndroidLocation::new, m); } }
