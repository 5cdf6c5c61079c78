// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdFile_Factory { public static dagger.internal.Factory<AdFile> create(dagger.MembersInjector<AdFile> m) { return com.vungle.publisher.inject.Injector.made(AdFile::new, m); } }
