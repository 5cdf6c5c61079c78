// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayReport_Factory { public static dagger.internal.Factory<PlayReport> create(dagger.MembersInjector<PlayReport> m) { return com.vungle.publisher.inject.Injector.made(PlayReport::new, m); } }
