// Vungle stand-in.
package com.vungle.publisher.net.http;

public class HttpTransaction extends com.vungle.publisher.inject.Injected {}
