// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class MediaAdReport_Factory_Factory { public static dagger.internal.Factory<MediaAdReport.Factory> create(dagger.MembersInjector<MediaAdReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(MediaAdReport.Factory::new, m); } }
