// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateSettings_Factory_Factory { public static dagger.internal.Factory<TemplateSettings.Factory> create(dagger.MembersInjector<TemplateSettings.Factory> m) { return com.vungle.publisher.inject.Injector.made(TemplateSettings.Factory::new, m); } }
