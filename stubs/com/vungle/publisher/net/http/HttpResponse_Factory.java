// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpResponse_Factory { public static dagger.internal.Factory<HttpResponse> create() { return HttpResponse::new; } }
