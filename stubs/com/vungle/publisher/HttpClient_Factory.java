// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class HttpClient_Factory { public static dagger.internal.Factory<HttpClient> create() { return HttpClient::new; } }
