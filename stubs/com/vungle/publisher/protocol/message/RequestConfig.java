// Vungle stand-in.
package com.vungle.publisher.protocol.message;

public class RequestConfig extends com.vungle.publisher.inject.Injected {}
