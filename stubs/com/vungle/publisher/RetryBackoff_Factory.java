// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class RetryBackoff_Factory { public static dagger.internal.Factory<RetryBackoff> create() { return RetryBackoff::new; } }
