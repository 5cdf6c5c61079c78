// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class RequestQueue_Factory { public static dagger.internal.Factory<RequestQueue> create() { return RequestQueue::new; } }
