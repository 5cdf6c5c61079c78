// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateResourceGroup_Factory { public static dagger.internal.Factory<TemplateResourceGroup> create(dagger.MembersInjector<TemplateResourceGroup> m) { return com.vungle.publisher.inject.Injector.made(TemplateResourceGroup::new, m); } }
