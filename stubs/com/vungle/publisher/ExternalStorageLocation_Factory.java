// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ExternalStorageLocation_Factory { public static dagger.internal.Factory<ExternalStorageLocation> create(dagger.MembersInjector<ExternalStorageLocation> m) { return com.vungle.publisher.inject.Injector.made(ExternalStorageLocation::new, m); } }
