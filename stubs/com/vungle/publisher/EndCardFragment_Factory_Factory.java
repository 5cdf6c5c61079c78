// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EndCardFragment_Factory_Factory { public static dagger.internal.Factory<EndCardFragment.Factory> create(dagger.MembersInjector<EndCardFragment.Factory> m) { return com.vungle.publisher.inject.Injector.made(EndCardFragment.Factory::new, m); } }
