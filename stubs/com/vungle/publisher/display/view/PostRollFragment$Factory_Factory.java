// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class PostRollFragment$Factory_Factory { public static dagger.internal.Factory<PostRollFragment.Factory> create(dagger.MembersInjector<PostRollFragment.Factory> m) { return com.vungle.publisher.inject.Injector.made(PostRollFragment.Factory::new, m); } }
