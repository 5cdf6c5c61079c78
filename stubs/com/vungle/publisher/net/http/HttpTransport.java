// Vungle stand-in.
package com.vungle.publisher.net.http;

public class HttpTransport extends com.vungle.publisher.inject.Injected {}
