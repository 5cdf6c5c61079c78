// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpURLConnectionFactory_Factory { public static dagger.internal.Factory<HttpURLConnectionFactory> create() { return HttpURLConnectionFactory::new; } }
