// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportExceptions_Factory { public static dagger.internal.Factory<ReportExceptions> create(dagger.MembersInjector<ReportExceptions> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptions::new, m); } }
