// Vungle stand-in.
package com.vungle.publisher;

public final class RetryHandler_Factory { public static dagger.internal.Factory<RetryHandler> create() { return RetryHandler::new; } }
