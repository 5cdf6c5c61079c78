// Vungle stand-in.
package com.vungle.publisher.net.http;

public final class HttpURLConnectionFactory_Factory { public static dagger.internal.Factory<HttpURLConnectionFactory> create() { return HttpURLConnectionFactory::new; } }
