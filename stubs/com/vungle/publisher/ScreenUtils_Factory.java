// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ScreenUtils_Factory { public static dagger.internal.Factory<ScreenUtils> create(dagger.MembersInjector<ScreenUtils> m) { return com.vungle.publisher.inject.Injector.made(ScreenUtils::new, m); } }
