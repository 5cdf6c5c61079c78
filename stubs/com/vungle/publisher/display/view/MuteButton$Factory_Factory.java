// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class MuteButton$Factory_Factory { public static dagger.internal.Factory<MuteButton.Factory> create(dagger.MembersInjector<MuteButton.Factory> m) { return com.vungle.publisher.inject.Injector.made(MuteButton.Factory::new, m); } }
