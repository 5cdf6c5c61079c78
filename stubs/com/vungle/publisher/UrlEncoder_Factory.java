// Vungle stand-in.
package com.vungle.publisher;

public final class UrlEncoder_Factory { public static dagger.internal.Factory<UrlEncoder> create() { return UrlEncoder::new; } }
