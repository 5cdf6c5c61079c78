// Vungle stand-in.
package com.vungle.publisher;

public final class RetryBackoff_Factory { public static dagger.internal.Factory<RetryBackoff> create() { return RetryBackoff::new; } }
