// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * Unlike Dagger's generated factory, this class doesn't implement Factory itself.
 */
public final class FullScreenAdActivity$AdEventListener$Factory_Factory { public static dagger.internal.Factory<FullScreenAdActivity.AdEventListener.Factory> create(dagger.MembersInjector<FullScreenAdActivity.AdEventListener.Factory> m) { return com.vungle.publisher.inject.Injector.made(FullScreenAdActivity.AdEventListener.Factory::new, m); } }
