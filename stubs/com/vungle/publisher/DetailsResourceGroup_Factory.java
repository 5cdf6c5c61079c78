// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DetailsResourceGroup_Factory { public static dagger.internal.Factory<DetailsResourceGroup> create(dagger.MembersInjector<DetailsResourceGroup> m) { return com.vungle.publisher.inject.Injector.made(DetailsResourceGroup::new, m); } }
