// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class JsonHelper_Factory_Factory { public static dagger.internal.Factory<JsonHelper.Factory> create(dagger.MembersInjector<JsonHelper.Factory> m) { return com.vungle.publisher.inject.Injector.made(JsonHelper.Factory::new, m); } }
