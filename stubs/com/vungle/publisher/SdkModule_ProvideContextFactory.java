// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

/**
 * The application context is read from the module's field here, whereas a Dagger-generated factory
 * returns what m.provideContext() gives.
 */
public final class SdkModule_ProvideContextFactory { public static dagger.internal.Factory<android.content.Context> create(SdkModule m) { return () -> m.context.getApplicationContext(); } }
