// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayReport_Factory_Factory { public static dagger.internal.Factory<PlayReport.Factory> create(dagger.MembersInjector<PlayReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(PlayReport.Factory::new, m); } }
