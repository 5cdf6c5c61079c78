// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class ProgressBar$Factory_Factory { public static dagger.internal.Factory<ProgressBar.Factory> create(dagger.MembersInjector<ProgressBar.Factory> m) { return com.vungle.publisher.inject.Injector.made(ProgressBar.Factory::new, m); } }
