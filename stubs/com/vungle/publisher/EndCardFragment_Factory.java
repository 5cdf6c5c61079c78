// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EndCardFragment_Factory { public static dagger.internal.Factory<EndCardFragment> create(dagger.MembersInjector<EndCardFragment> m) { return com.vungle.publisher.inject.Injector.made(EndCardFragment::new, m); } }
