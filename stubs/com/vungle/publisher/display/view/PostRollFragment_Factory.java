// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class PostRollFragment_Factory { public static dagger.internal.Factory<PostRollFragment> create(dagger.MembersInjector<PostRollFragment> m) { return com.vungle.publisher.inject.Injector.made(PostRollFragment::new, m); } }
