// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideApplicationContextFactory { public static dagger.internal.Factory<android.content.Context> create(com.vungle.publisher.CoreModule m) { return () -> m.context.getApplicationContext(); } }
