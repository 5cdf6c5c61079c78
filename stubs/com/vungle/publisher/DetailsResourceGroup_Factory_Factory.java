// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DetailsResourceGroup_Factory_Factory { public static dagger.internal.Factory<DetailsResourceGroup.Factory> create(dagger.MembersInjector<DetailsResourceGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(DetailsResourceGroup.Factory::new, m); } }
