// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateResourceGroup_Factory_Factory { public static dagger.internal.Factory<TemplateResourceGroup.Factory> create(dagger.MembersInjector<TemplateResourceGroup.Factory> m) { return com.vungle.publisher.inject.Injector.made(TemplateResourceGroup.Factory::new, m); } }
