// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaAdReport_Factory { public static dagger.internal.Factory<MediaAdReport> create(dagger.MembersInjector<MediaAdReport> m) { return com.vungle.publisher.inject.Injector.made(MediaAdReport::new, m); } }
