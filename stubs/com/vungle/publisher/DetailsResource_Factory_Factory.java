// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DetailsResource_Factory_Factory { public static dagger.internal.Factory<DetailsResource.Factory> create(dagger.MembersInjector<DetailsResource.Factory> m) { return com.vungle.publisher.inject.Injector.made(DetailsResource.Factory::new, m); } }
