// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Unlike Dagger's generated factory, this class doesn't implement Factory itself.
 */
public final class FullScreenAdActivity$AdEventListener_Factory { public static dagger.internal.Factory<FullScreenAdActivity.AdEventListener> create(dagger.MembersInjector<FullScreenAdActivity.AdEventListener> m) { return com.vungle.publisher.inject.Injector.made(FullScreenAdActivity.AdEventListener::new, m); } }
