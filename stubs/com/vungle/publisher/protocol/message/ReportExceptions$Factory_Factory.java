// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ReportExceptions$Factory_Factory { public static dagger.internal.Factory<ReportExceptions.Factory> create(dagger.MembersInjector<ReportExceptions.Factory> m) { return com.vungle.publisher.inject.Injector.made(ReportExceptions.Factory::new, m); } }
