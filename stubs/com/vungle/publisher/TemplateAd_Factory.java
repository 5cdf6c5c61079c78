// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class TemplateAd_Factory { public static dagger.internal.Factory<TemplateAd> create(dagger.MembersInjector<TemplateAd> m) { return com.vungle.publisher.inject.Injector.made(TemplateAd::new, m); } }
