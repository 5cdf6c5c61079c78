// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class PrivacyButton$Factory_Factory { public static dagger.internal.Factory<PrivacyButton.Factory> create(dagger.MembersInjector<PrivacyButton.Factory> m) { return com.vungle.publisher.inject.Injector.made(PrivacyButton.Factory::new, m); } }
