// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateResource_Factory { public static dagger.internal.Factory<TemplateResource> create(dagger.MembersInjector<TemplateResource> m) { return com.vungle.publisher.inject.Injector.made(TemplateResource::new, m); } }
