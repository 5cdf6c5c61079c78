// Stand-in for Vungle's type of this name.
package com.vungle.publisher.util;

public final class ViewUtils_Factory { public static dagger.internal.Factory<ViewUtils> create(dagger.MembersInjector<ViewUtils> m) { return com.vungle.publisher.inject.Injector.made(ViewUtils::new, m); } }
