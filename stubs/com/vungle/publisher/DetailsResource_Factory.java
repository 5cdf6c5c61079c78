// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DetailsResource_Factory { public static dagger.internal.Factory<DetailsResource> create(dagger.MembersInjector<DetailsResource> m) { return com.vungle.publisher.inject.Injector.made(DetailsResource::new, m); } }
