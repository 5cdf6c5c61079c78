// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class JavascriptBridge_Factory { public static dagger.internal.Factory<JavascriptBridge> create(dagger.MembersInjector<JavascriptBridge> m) { return com.vungle.publisher.inject.Injector.made(JavascriptBridge::new, m); } }
