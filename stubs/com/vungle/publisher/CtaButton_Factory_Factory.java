// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class CtaButton_Factory_Factory { public static dagger.internal.Factory<CtaButton.Factory> create(dagger.MembersInjector<CtaButton.Factory> m) { return com.vungle.publisher.inject.Injector.made(CtaButton.Factory::new, m); } }
