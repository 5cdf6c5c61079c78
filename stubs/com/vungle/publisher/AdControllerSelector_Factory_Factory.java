// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdControllerSelector_Factory_Factory { public static dagger.internal.Factory<AdControllerSelector.Factory> create(dagger.MembersInjector<AdControllerSelector.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdControllerSelector.Factory::new, m); } }
