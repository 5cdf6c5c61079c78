// Vungle stand-in.
package com.vungle.publisher;

public final class RequestQueue_Factory { public static dagger.internal.Factory<RequestQueue> create() { return RequestQueue::new; } }
