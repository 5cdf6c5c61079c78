// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class CountdownView_Factory_Factory { public static dagger.internal.Factory<CountdownView.Factory> create(dagger.MembersInjector<CountdownView.Factory> m) { return com.vungle.publisher.inject.Injector.made(CountdownView.Factory::new, m); } }
