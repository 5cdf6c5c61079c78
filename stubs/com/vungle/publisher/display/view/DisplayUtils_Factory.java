// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class DisplayUtils_Factory { public static dagger.internal.Factory<DisplayUtils> create(dagger.MembersInjector<DisplayUtils> m) { return com.vungle.publisher.inject.Injector.made(DisplayUtils::new, m); } }
