// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UrlEncoder_Factory { public static dagger.internal.Factory<UrlEncoder> create() { return UrlEncoder::new; } }
