// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateAd_Factory_Factory { public static dagger.internal.Factory<TemplateAd.Factory> create(dagger.MembersInjector<TemplateAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(TemplateAd.Factory::new, m); } }
