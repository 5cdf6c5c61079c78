// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public final class AdPreparer$ViewablePreparationListener_Factory { public static dagger.internal.Factory<AdPreparer.ViewablePreparationListener> create(dagger.MembersInjector<AdPreparer.ViewablePreparationListener> m) { return com.vungle.publisher.inject.Injector.made(AdPreparer.ViewablePreparationListener::new, m); } }
