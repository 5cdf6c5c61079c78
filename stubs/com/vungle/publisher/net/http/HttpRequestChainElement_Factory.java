// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpRequestChainElement_Factory { public static dagger.internal.Factory<HttpRequestChainElement> create() { return HttpRequestChainElement::new; } }
