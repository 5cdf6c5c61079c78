// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateResource_Factory_Factory { public static dagger.internal.Factory<TemplateResource.Factory> create(dagger.MembersInjector<TemplateResource.Factory> m) { return com.vungle.publisher.inject.Injector.made(TemplateResource.Factory::new, m); } }
