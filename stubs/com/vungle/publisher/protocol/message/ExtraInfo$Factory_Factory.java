// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class ExtraInfo$Factory_Factory { public static dagger.internal.Factory<ExtraInfo.Factory> create(dagger.MembersInjector<ExtraInfo.Factory> m) { return com.vungle.publisher.inject.Injector.made(ExtraInfo.Factory::new, m); } }
