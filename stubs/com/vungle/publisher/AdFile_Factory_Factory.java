// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdFile_Factory_Factory { public static dagger.internal.Factory<AdFile.Factory> create(dagger.MembersInjector<AdFile.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdFile.Factory::new, m); } }
