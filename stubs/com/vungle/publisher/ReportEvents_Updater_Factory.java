// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportEvents_Updater_Factory { public static dagger.internal.Factory<ReportEvents.Updater> create(dagger.MembersInjector<ReportEvents.Updater> m) { return com.vungle.publisher.inject.Injector.made(ReportEvents.Updater::new, m); } }
