// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

/**
 * Ignores m, unlike Dagger, whose factory calls the module's provides method.
 */
public final class CoreModule_ProvidePublisherAppFactory extends com.vungle.publisher.inject.Injector { public static dagger.internal.Factory<com.vungle.publisher.PublisherApp> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<android.content.Context> a, javax.inject.Provider<com.vungle.publisher.env.WrapperFramework> b) { return made(com.vungle.publisher.PublisherApp::new, create(a, b)); } }
