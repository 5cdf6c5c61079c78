// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.prepare;

public final class PrepareAdRunnable$RetryMap_Factory { public static dagger.internal.Factory<PrepareAdRunnable.RetryMap> create() { return PrepareAdRunnable.RetryMap::new; } }
