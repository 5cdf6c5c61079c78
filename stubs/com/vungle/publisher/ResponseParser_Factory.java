// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ResponseParser_Factory { public static dagger.internal.Factory<ResponseParser> create(dagger.MembersInjector<ResponseParser> m) { return com.vungle.publisher.inject.Injector.made(ResponseParser::new, m); } }
