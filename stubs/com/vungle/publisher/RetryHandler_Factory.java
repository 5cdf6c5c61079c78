// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class RetryHandler_Factory { public static dagger.internal.Factory<RetryHandler> create() { return RetryHandler::new; } }
